package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Needs only two object ids and a relative path given as a StringScalar; the tag is filled into
 * tagp.
 */
public interface HopiFunc_FindTagByRelativePath {
    public void FindTagByRelativePath(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s branch, StringScalar pathname, sci_tag_s tagp) throws HopiException;
}
