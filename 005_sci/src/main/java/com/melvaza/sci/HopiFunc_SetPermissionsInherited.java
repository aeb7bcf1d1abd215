package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetPermissionsInherited" RPC.
 */
public interface HopiFunc_SetPermissionsInherited
{
	/**
	 * val is a plain int flag for path, and the server reads it as an on or off switch.
	 */
	void SetPermissionsInherited( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_vpath_s path, int val ) throws HopiException;
			
}
