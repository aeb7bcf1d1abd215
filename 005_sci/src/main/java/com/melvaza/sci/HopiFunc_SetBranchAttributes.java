package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetBranchAttributes" RPC.
 */
public interface HopiFunc_SetBranchAttributes
{
	/**
	 * The server reads the new values from info and returns the resulting archive id through
	 * oarchive.
	 */
	void SetBranchAttributes( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s iarchive, sci_objid_s ibranch, int scimod_flags, sci_newbranchinfo_s info, sci_objid_s oarchive ) throws HopiException;
			
}
