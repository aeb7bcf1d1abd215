// Stand-in for the content server's edition lookup by name in a branch (no name: the branch's latest edition).
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_FindEditionByName;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;

import java.util.List;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_FindEditionByName implements HopiFunc_FindEditionByName
{
    public void FindEditionByName(sci_hopi_s hopi, sci_session_s session, sci_objid_s server, sci_objid_s archive,
            sci_objid_s branch, String name, sci_objid_s edition) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            List<Areas.Node> editions = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR).children(Areas.EDITION);
            for (int i = editions.size() - 1; i >= 0; i--)
            {
                if (name == null || editions.get(i).name.equals(name))
                {
                    edition.value = editions.get(i).id.clone();
                    return;
                }
            }
            throw Call.refuse(Sci.sci_ENOED, "no edition " + name);
        }
    }
}
