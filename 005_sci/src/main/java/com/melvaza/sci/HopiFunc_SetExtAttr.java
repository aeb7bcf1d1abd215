package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetExtAttr" RPC.
 */
public interface HopiFunc_SetExtAttr
{
	/**
	 * The server stores value as the extended attribute of type attrType on the object given by
	 * locator.
	 */
	void SetExtAttr( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s locator, sci_objid_s attrType, sci_extattr_s value ) throws HopiException;
			
}
