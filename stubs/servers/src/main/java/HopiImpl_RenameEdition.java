// Stand-in for the content server's edition rename.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_RenameEdition;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_RenameEdition implements HopiFunc_RenameEdition
{
    public void RenameEdition(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s edition, String newname) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            AreaRecords.rename(edition, Areas.EDITION, Sci.sci_ENOED, newname);
        }
    }
}
