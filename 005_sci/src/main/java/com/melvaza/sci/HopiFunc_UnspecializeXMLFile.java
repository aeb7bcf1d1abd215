package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UnspecializeXMLFile" RPC.
 */
public interface HopiFunc_UnspecializeXMLFile
{
	/**
	 * This does for a single file what UnspecializeXMLCategory does for a whole category.
	 */
	void UnspecializeXMLFile( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, sci_objid_s file, int flags ) throws HopiException;
			
}
