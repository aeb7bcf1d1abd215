// Stand-in for the content server's file read: up to maxbytes of a file's content from an offset.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_ReadFile;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_ReadFile implements HopiFunc_ReadFile
{
    public void ReadFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, int maxbytes, int offset, byte[] databuffer, intScalar bytesread) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            if (f.directory)
                throw Call.refuse(Sci.sci_EISDIR, f.path() + " is a directory");
            if (offset < 0 || maxbytes < 0)
                throw Call.refuse(Sci.sci_EINVAL, "bad offset or count");
            int n = Math.max(0, Math.min(Math.min(maxbytes, databuffer.length), f.content.length - offset));
            if (n > 0)
                System.arraycopy(f.content, offset, databuffer, 0, n);
            bytesread.value = n;
        }
    }
}
