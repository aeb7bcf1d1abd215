package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup after three object ids; the found id is written into the last argument branchp.
 */
public interface HopiFunc_FindBranchByName {
    public void FindBranchByName(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s parentbranchp, String name, sci_objid_s branchp) throws HopiException;
}
