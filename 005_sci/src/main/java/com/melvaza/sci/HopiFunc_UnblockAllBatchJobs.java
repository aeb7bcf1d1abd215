package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UnblockAllBatchJobs" RPC.
 */
public interface HopiFunc_UnblockAllBatchJobs
{
	/**
	 * The server acts on all batch jobs, so this call takes only the hopi handle and the session.
	 */
	void UnblockAllBatchJobs( sci_hopi_s sci_hopi, sci_session_s sci_session ) throws HopiException;
			
}
