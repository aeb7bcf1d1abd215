package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Same shape as FindOnlyBranchForUser, but for workareas; the id is written into workarea.
 */
public interface HopiFunc_FindOnlyWorkareaForUser {
    public void FindOnlyWorkareaForUser(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_user_id_s userid, int checkgroupmbrship, sci_objid_s workarea) throws HopiException;
}
