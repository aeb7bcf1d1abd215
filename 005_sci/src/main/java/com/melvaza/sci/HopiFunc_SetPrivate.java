package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetPrivate" RPC.
 */
public interface HopiFunc_SetPrivate
{
	/**
	 * val is a plain int flag for path, read the same way as in SetPermissionsInherited.
	 */
	void SetPrivate( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_vpath_s path, int val ) throws HopiException;
			
}
