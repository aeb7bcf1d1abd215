// Stand-in for the content server's lock check: whether a workarea file can be locked (it exists and no one holds its path).
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.HopiFunc_CanCreateTag;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_newtaginfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import standin.content.Areas;
import standin.content.Sessions;

public class HopiImpl_CanCreateTag implements HopiFunc_CanCreateTag
{
    public void CanCreateTag(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, int userrole,
            sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s area, sci_objid_s directory,
            StringScalar name, sci_newtaginfo_s infop) throws HopiException
    {
        Sessions.get().userOf(session);
        synchronized (Areas.get())
        {
            HopiImpl_CreateTag.lockable(area, directory, infop);
        }
    }
}
