// Stand-in for the content server's lock of a path in a branch.
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_FindTagByRelativePath;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_tag_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Call;
import standin.content.Sessions;

public class HopiImpl_FindTagByRelativePath implements HopiFunc_FindTagByRelativePath
{
    public void FindTagByRelativePath(sci_hopi_s hopi, sci_session_s session, sci_objid_s archive, sci_objid_s branch,
            StringScalar pathname, sci_tag_s tag) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            Areas.Node b = AreaRecords.node(branch, Areas.BRANCH, Sci.sci_ENOBR);
            String path = pathname.value == null ? "" : pathname.value.replace('\\', '/').replaceAll("^/+|/+$", "");
            for (Areas.Lock lock : Areas.get().locks(b))
            {
                if (lock.path.equals(path))
                {
                    AreaRecords.tag(lock, tag);
                    return;
                }
            }
            throw Call.refuse(Sci.sci_ENOTAG, path + " is not locked");
        }
    }
}
