// Stand-in for the content server's edition listing by id and name: the editions of a branch after one, a batch at a time.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetNextEditionsByIDBatchLite;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_objnamearray_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_GetNextEditionsByIDBatchLite implements HopiFunc_GetNextEditionsByIDBatchLite
{
    public void GetNextEditionsByIDBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive,
            sci_objid_s branch, int initialfirst, sci_objid_s currid, int publishedEditions, long batchSize,
            sci_objnamearray_s array) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            List<Areas.Node> next = AreaRecords.batch(branch, Areas.EDITION, currid, batchSize, array.pairs.length);
            array.numberobjects = next.size();
            for (int i = 0; i < next.size(); i++)
            {
                array.pairs[i].objid.value = next.get(i).id.clone();
                array.pairs[i].name = next.get(i).name;
            }
        }
    }
}
