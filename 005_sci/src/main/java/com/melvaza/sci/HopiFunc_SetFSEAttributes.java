package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetFSEAttributes" RPC.
 */
public interface HopiFunc_SetFSEAttributes
{
	/**
	 * The server fills the out ids ifile and oworkarea, and wantOutFSE says whether the caller
	 * needs ifile filled at all.
	 */
	void SetFSEAttributes( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, int flags, sci_setfseattr_s attrs, sci_objid_s ifile, boolean wantOutFSE, sci_objid_s oworkarea ) throws HopiException;
			
}
