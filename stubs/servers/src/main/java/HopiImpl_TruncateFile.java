// Stand-in for the content server's file truncation in a workarea.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_TruncateFile;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.Arrays;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_TruncateFile implements HopiFunc_TruncateFile
{
    public void TruncateFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            int newsize, sci_objid_s fse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            if (f.directory)
                throw Call.refuse(Sci.sci_EISDIR, f.path() + " is a directory");
            AreaRecords.changeable(f);
            if (newsize < 0)
                throw Call.refuse(Sci.sci_EINVAL, "bad size " + newsize);
            f.content = Arrays.copyOf(f.content, newsize);
            AreaRecords.changed(f, user);
        }
    }
}
