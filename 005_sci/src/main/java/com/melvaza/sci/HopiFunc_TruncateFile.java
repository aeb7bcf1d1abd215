package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "TruncateFile" RPC.
 */
public interface HopiFunc_TruncateFile
{
	/**
	 * The server truncates ifse to size, an int count, and returns the file handle through hfile.
	 */
	void TruncateFile( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s ifse, int size, sci_objid_s hfile ) throws HopiException;
			
}
