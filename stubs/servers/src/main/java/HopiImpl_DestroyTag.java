// Stand-in for the content server's unlock: lifts a lock.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_DestroyTag;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_DestroyTag implements HopiFunc_DestroyTag
{
    public void DestroyTag(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s tag) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.get().unlock(lock(tag));
        }
    }

    /** The lock with an id; none is the refusal sci_ENOTAG. */
    static Areas.Lock lock(sci_objid_s tag) throws HopiException
    {
        Areas.Lock lock = Areas.get().lock(tag.value);
        if (lock == null)
            throw Call.refuse(Sci.sci_ENOTAG, "no such lock");
        return lock;
    }
}
