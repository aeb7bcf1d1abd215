// Stand-in for the content server's file write: nbytes of the buffer into a workarea file at an offset.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_WriteFile;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.Arrays;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_WriteFile implements HopiFunc_WriteFile
{
    public void WriteFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, int nbytes, int offset, byte[] databuffer, intScalar byteswritten) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            if (f.directory)
                throw Call.refuse(Sci.sci_EISDIR, f.path() + " is a directory");
            AreaRecords.changeable(f);
            if (offset < 0 || nbytes < 0 || nbytes > databuffer.length)
                throw Call.refuse(Sci.sci_EINVAL, "bad offset or count");
            if (offset + nbytes > f.content.length)
                f.content = Arrays.copyOf(f.content, offset + nbytes);
            System.arraycopy(databuffer, 0, f.content, offset, nbytes);
            AreaRecords.changed(f, user);
            byteswritten.value = nbytes;
        }
    }
}
