// Stand-in for the content server's unlock check: a lock is lifted by the user who holds it.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_CanDestroyTag;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_CanDestroyTag implements HopiFunc_CanDestroyTag
{
    public void CanDestroyTag(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, int userrole,
            sci_objid_s server, sci_objid_s archive, sci_objid_s tag) throws HopiException
    {
        String user = Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Lock lock = HopiImpl_DestroyTag.lock(tag);
            if (!lock.owner.equals(AreaRecords.account(userid, user)))
                throw Call.refuse(Sci.sci_EACCES, lock.path + " is locked by " + lock.owner);
        }
    }
}
