// Stand-in for the content server's edition listing: the editions of a branch, a batch at a time (initialfirst 0: the latest first).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetNextEditionsByIDBatch;
import com.melvaza.sci.sci_editionarray_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetNextEditionsByIDBatch implements HopiFunc_GetNextEditionsByIDBatch
{
    public void GetNextEditionsByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s branch, int initialfirst, sci_objid_s currid, int publishedEditions, long batchSize,
            sci_editionarray_s array) throws HopiException
    {
        Sessions.get().userOf(session);
        List<Areas.Node> next = AreaRecords.batch(branch, Areas.EDITION, initialfirst == 0, currid, batchSize,
                array.editions.length);
        array.numbereditions = next.size();
        for (int i = 0; i < next.size(); i++)
            AreaRecords.edition(next.get(i), array.editions[i]);
    }
}
