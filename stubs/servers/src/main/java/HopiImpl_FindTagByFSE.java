// Stand-in for the content server's lock of a file: the lock on its path in its branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindTagByFSE;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_tag_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_FindTagByFSE implements HopiFunc_FindTagByFSE
{
    public void FindTagByFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, sci_objid_s area, int areacid, sci_objid_s fse, sci_tag_s tag) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node file = AreaRecords.file(fse);
            Areas.Lock lock = Areas.get().lockOf(file);
            if (lock == null)
                throw Call.refuse(Sci.sci_ENOTAG, file.path() + " is not locked");
            AreaRecords.tag(lock, tag);
        }
    }
}
