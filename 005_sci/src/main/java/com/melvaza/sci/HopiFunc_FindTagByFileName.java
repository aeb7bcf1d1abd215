package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * File name is passed as a StringScalar p6 rather than a String; the tag is filled into p7.
 */
public interface HopiFunc_FindTagByFileName {
    public void FindTagByFileName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, StringScalar p6, sci_tag_s p7) throws HopiException;
}
