// Stand-in for the content server's store freeze: no changes in the store for a number of seconds.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.HopiFunc_FreezeArchive;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_FreezeArchive implements HopiFunc_FreezeArchive
{
    public void FreezeArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            int freezeSeconds, intScalar freezeExpire) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node store = AreaRecords.node(archive, Areas.STORE, Sci.sci_ENOAR);
        synchronized (Areas.get())
        {
            store.frozenUntil = AreaRecords.now() + freezeSeconds;
            freezeExpire.value = store.frozenUntil;
        }
    }
}
