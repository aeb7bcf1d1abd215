package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 The HopiFunc API function callback for the HOPI "WriteEA" RPC.
 */
public interface HopiFunc_WriteEA
{
	/**
	 * The server writes at most size bytes from buffer, starting at offset, and returns the count
	 * written through bytesWritten.
	 */
	void WriteEA( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s area, sci_objid_s ifse, String extattrName, int offset, int size, sci_blob_s buffer, intScalar bytesWritten ) throws HopiException;
			
}
