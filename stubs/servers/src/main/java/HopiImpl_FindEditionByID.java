// Stand-in for the content server's edition lookup by object id.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindEditionByID;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FindEditionByID implements HopiFunc_FindEditionByID
{
    public void FindEditionByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s edition, sci_edition_s record) throws HopiException
    {
        Sessions.get().userOf(session);
        AreaRecords.edition(AreaRecords.node(edition, Areas.EDITION, Sci.sci_ENOED), record);
    }
}
