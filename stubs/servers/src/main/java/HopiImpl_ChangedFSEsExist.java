// Stand-in for the content server's comparison of two directories: which of the differences asked for there are.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.HopiFunc_ChangedFSEsExist;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Compare;
import standin.content.Sessions;

public class HopiImpl_ChangedFSEsExist implements HopiFunc_ChangedFSEsExist
{
    public void ChangedFSEsExist(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s dir1, sci_objid_s dir2, long changestoinclude, int recurse, sci_predicate_s predicate,
            longScalar changesfound) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            long found = 0;
            for (Areas.Node[] pair : Compare.changed(AreaRecords.file(dir1), AreaRecords.file(dir2), changestoinclude,
                    (recurse & 1) != 0))
                found |= Compare.relation(pair[0], pair[1]);
            changesfound.value = found & changestoinclude;
        }
    }
}
