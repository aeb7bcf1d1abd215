package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "ThawArchive" RPC.
 */
public interface HopiFunc_ThawArchive
{
	/**
	 * auth_id gives the authority for the call, and oframed names the archive to thaw.
	 */
	void ThawArchive( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s auth_id, sci_objid_s oframed ) throws HopiException;
			
}
