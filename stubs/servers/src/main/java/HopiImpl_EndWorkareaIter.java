// Stand-in for the content server's workarea iteration: ends a walk (the iterator keeps no server state).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EndWorkareaIter;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;

public class HopiImpl_EndWorkareaIter implements HopiFunc_EndWorkareaIter
{
    public void EndWorkareaIter(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
    }
}
