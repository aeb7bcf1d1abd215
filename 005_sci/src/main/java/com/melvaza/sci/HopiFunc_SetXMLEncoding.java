package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetXMLEncoding" RPC.
 */
public interface HopiFunc_SetXMLEncoding
{
	/**
	 * The server sets encoding on the file-system entry type given by fsetype inside iworkarea.
	 */
	void SetXMLEncoding( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, sci_objid_s fsetype, String encoding ) throws HopiException;
			
}
