// Stand-in for the content server's store thaw: ends a freeze.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_ThawArchive;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_ThawArchive implements HopiFunc_ThawArchive
{
    public void ThawArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive)
            throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node store = AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR);
        synchronized (Areas.get())
        {
            store.frozenUntil = 0;
        }
    }
}
