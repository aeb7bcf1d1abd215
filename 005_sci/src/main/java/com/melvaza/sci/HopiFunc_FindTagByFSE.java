package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Takes four object ids, an int p6 and an extra objid p7, then fills the tag into sci_tag_s p8.
 */
public interface HopiFunc_FindTagByFSE {
    public void FindTagByFSE(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, int p6, sci_objid_s p7, sci_tag_s p8) throws HopiException;
}
