/*
 * Single void method receiving archive, branch, source edition, object and source tag ids plus a
 * StringScalar tag name and a sci_newtaginfo_s; nothing is returned, so any rejection must arrive
 * as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_CanCreateTag {
    void CanCreateTag (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_user_id_s user_id_p,
                       int flags,
                       sci_objid_s archive_p,
                       sci_objid_s branch_p,
                       sci_objid_s src_edition_p,
                       sci_objid_s obj_p,
                       sci_objid_s source_tag_p,
                       StringScalar tagnamestr,
                       sci_newtaginfo_s tag_info_p)
                       throws HopiException;
}
