// Stand-in for the content server's permission attributes of a node: its entries, private and inheritance flags.
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.HopiFunc_GetPermissionRelatedAttributes;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_attribs_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_s;

import standin.content.AreaRecords;
import standin.content.Areas;
import standin.content.Permissions;
import standin.content.Sessions;

public class HopiImpl_GetPermissionRelatedAttributes implements HopiFunc_GetPermissionRelatedAttributes
{
    public void GetPermissionRelatedAttributes(sci_hopi_s hopi, sci_session_s session, sci_vpath_s object,
            sci_perm_attribs_s perms) throws HopiException
    {
        Sessions.get().userOf(session);
        Areas.Node n = AreaRecords.node(object.vpath);
        Permissions p = Permissions.get();
        HopiImpl_GetPermissionInfo.entries(p.entries(n), perms.entries);
        perms.lastmodified = p.modified(n);
        perms.lastmodifier = p.modifier(n);
        perms.isprivate = p.isPrivate(n);
        perms.inherit = p.inherits(n);
    }
}
