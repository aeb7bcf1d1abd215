// Stand-in for the content server's revision history: the next revision made from a file's revision (the iterator carries the position).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc__NextSuccessorFSE;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_oafse_s;
import com.melvaza.sci.sci_session_s;

import java.util.Collections;
import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl__NextSuccessorFSE implements HopiFunc__NextSuccessorFSE
{
    /** The relation of a successor to the file: newer. */
    private static final long NEWER = 2;

    public void _NextSuccessorFSE(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_oafse_s successorfse,
            longScalar successorrelation) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node revision = Areas.revisionOf(AreaRecords.file(iter.fse));
            List<Areas.Node> successors = revision == null ? Collections.emptyList() : Areas.get().successors(revision);
            AreaRecords.oafse(AreaRecords.next(iter, successors), successorfse);
            successorrelation.value = NEWER;
        }
    }
}
