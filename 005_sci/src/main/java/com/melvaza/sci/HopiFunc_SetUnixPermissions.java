package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetUnixPermissions" RPC.
 */
public interface HopiFunc_SetUnixPermissions
{
	/**
	 * The server reads perms as an int and flags as a long, and returns the changed buffer id
	 * through obuffer.
	 */
	void SetUnixPermissions( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s ibuffer, long flags, int perms, sci_objid_s obuffer ) throws HopiException;
			
}
