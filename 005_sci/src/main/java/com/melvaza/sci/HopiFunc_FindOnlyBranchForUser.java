package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Takes a user id and int p5; the single branch id for that user goes into p6.
 */
public interface HopiFunc_FindOnlyBranchForUser {
    public void FindOnlyBranchForUser(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_user_id_s p4, int p5, sci_objid_s p6) throws HopiException;
}
