package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Takes a user id and int checkgroupmbrship; the single branch id for that user goes into branch.
 */
public interface HopiFunc_FindOnlyBranchForUser {
    public void FindOnlyBranchForUser(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_user_id_s userid, int checkgroupmbrship, sci_objid_s branch) throws HopiException;
}
