package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "XMLComponentizeFile" RPC.
 */
public interface HopiFunc_XMLComponentizeFile
{
	/**
	 * The server splits ifse into parts by the rules of xmlcat using encoding, and writes its
	 * outcome into result.
	 */
	void XMLComponentizeFile( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s auth, sci_objid_s area, sci_objid_s xmlcat, sci_objid_s ifse, String encoding, StringScalar result ) throws HopiException;
			
}
