// Stand-in for the content server's directory copy: a new directory tree like another, in a workarea directory (a background job done at once).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CopyDirectory;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.BkgJobs;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CopyDirectory implements HopiFunc_CopyDirectory
{
    public void CopyDirectory(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s srcdir, sci_newfseinfo_s newdirinfo, sci_objid_s jobid) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node from = AreaRecords.file(srcdir);
            if (!from.directory || from.hole)
                throw Call.refuse(Sci.sci_ENOTDIR, from.path() + " is not a directory");
            BkgJobs.get().done("CopyDirectory", user, AreaRecords.newEntry(newdirinfo, from, user), jobid);
        }
    }
}
