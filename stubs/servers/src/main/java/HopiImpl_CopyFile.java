// Stand-in for the content server's file copy: a new file with the content and extended attributes of another, in a workarea directory.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CopyFile;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CopyFile implements HopiFunc_CopyFile
{
    public void CopyFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s srcfile, sci_newfseinfo_s newfileinfo, sci_objid_s newfse) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        Areas areas = Areas.get();
        synchronized (areas)
        {
            Areas.Node from = AreaRecords.file(srcfile);
            if (from.directory || from.hole)
                throw Call.refuse(Sci.sci_EISDIR, from.path() + " is not a file");
            newfse.value = AreaRecords.newEntry(newfileinfo, from, user).id.clone();
        }
    }
}
