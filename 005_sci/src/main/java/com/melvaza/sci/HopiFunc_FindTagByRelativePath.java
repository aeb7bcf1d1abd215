package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Needs only two object ids and a relative path given as a StringScalar; the tag is filled into
 * p5.
 */
public interface HopiFunc_FindTagByRelativePath {
    public void FindTagByRelativePath(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, StringScalar p4, sci_tag_s p5) throws HopiException;
}
