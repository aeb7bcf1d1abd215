package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id through three object ids; the branch is filled into sci_branch_s branch_infop.
 */
public interface HopiFunc_FindBranchByID {
    public void FindBranchByID(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s branchp, sci_branch_s branch_infop) throws HopiException;
}
