package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UnspecializeXMLCategory" RPC.
 */
public interface HopiFunc_UnspecializeXMLCategory
{
	/**
	 * The server removes the specialization of category in iworkarea, with flags passed as an int
	 * bit set.
	 */
	void UnspecializeXMLCategory( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, sci_objid_s category, int flags ) throws HopiException;
			
}
