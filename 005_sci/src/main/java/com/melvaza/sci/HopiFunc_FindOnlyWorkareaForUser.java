package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Same shape as FindOnlyBranchForUser, but for workareas; the id is written into p6.
 */
public interface HopiFunc_FindOnlyWorkareaForUser {
    public void FindOnlyWorkareaForUser(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_user_id_s p4, int p5, sci_objid_s p6) throws HopiException;
}
