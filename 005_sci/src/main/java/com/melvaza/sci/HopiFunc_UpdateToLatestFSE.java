package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UpdateToLatestFSE" RPC.
 */
public interface HopiFunc_UpdateToLatestFSE
{
	/**
	 * The server fills in MergedFSE, the merged entry it produces from srcWA into destWA.
	 */
	void UpdateToLatestFSE( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s auth, sci_objid_s destWA, sci_objid_s srcWA, int flags, sci_objid_s MergedFSE ) throws HopiException;
			
}
