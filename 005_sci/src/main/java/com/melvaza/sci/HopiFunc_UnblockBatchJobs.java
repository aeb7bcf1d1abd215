package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UnblockBatchJobs" RPC.
 */
public interface HopiFunc_UnblockBatchJobs
{
	/**
	 * This is UnblockAllBatchJobs with an authenticator passed to the server.
	 */
	void UnblockBatchJobs( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator ) throws HopiException;
			
}
