package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 The HopiFunc API function callback for the HOPI "WriteFile" RPC.
 */
public interface HopiFunc_WriteFile
{
	/**
	 * The out-parameter is named bytesRead, and the server sets it to the number of bytes taken
	 * from buffer.
	 */
	void WriteFile( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s ifse, sci_objid_s trans, int offset, int size, byte[] buffer, intScalar bytesRead ) throws HopiException;
			
}
