// Stand-in for the content server's file flags: a workarea file kept private to its workarea (0x40000) or not.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_SetFSEFlags;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_SetFSEFlags implements HopiFunc_SetFSEFlags
{
    public void SetFSEFlags(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s fse, long flags) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node f = AreaRecords.file(fse);
            AreaRecords.changeable(f);
            f.privateToArea = (flags & AreaRecords.PRIVATE) != 0;
        }
    }
}
