// Stand-in for the content server's modified files walk: ends a walk (the iterator keeps no server state).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EndModFSE2Iter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;

public class HopiImpl_EndModFSE2Iter implements HopiFunc_EndModFSE2Iter
{
    public void EndModFSE2Iter(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
    }
}
