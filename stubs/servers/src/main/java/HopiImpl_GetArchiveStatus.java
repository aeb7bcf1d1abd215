// Stand-in for the content server's store status: running, or frozen until a time.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetArchiveStatus;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_archivestatus_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetArchiveStatus implements HopiFunc_GetArchiveStatus
{
    public void GetArchiveStatus(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_archivestatus_s status) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node store = AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR);
        status.currenttime = AreaRecords.now();
        boolean frozen = store.frozenUntil > status.currenttime;
        status.archivestate = frozen ? 1 : 0;
        status.freezeexpiretime = frozen ? store.frozenUntil : 0;
    }
}
