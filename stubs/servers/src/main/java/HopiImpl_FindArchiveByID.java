// Stand-in for the content server's store lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindArchiveByID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FindArchiveByID implements HopiFunc_FindArchiveByID
{
    public void FindArchiveByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_archive_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        AreaRecords.archive(AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR), record);
    }
}
