// Stand-in for the content server's comparison of two directories: ends a walk (the iterator keeps no server state).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_EndChangedFSEIter3;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_session_s;

import standin.content.Sessions;

public class HopiImpl_EndChangedFSEIter3 implements HopiFunc_EndChangedFSEIter3
{
    public void EndChangedFSEIter3(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter) throws HopiException
    {
        Sessions.get().userOf(session);
    }
}
