package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "WriteAttribute" RPC.
 */
public interface HopiFunc_WriteAttribute
{
	/**
	 * The server writes data into the attribute called name starting at offset, and rawmode is
	 * passed as an int.
	 */
	void WriteAttribute( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_locator_s locator, String name, int offset, int rawmode, StringScalar data ) throws HopiException;
			
}
