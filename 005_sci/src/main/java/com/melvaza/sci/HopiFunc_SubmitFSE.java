package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SubmitFSE" RPC.
 */
public interface HopiFunc_SubmitFSE
{
	/**
	 * The four max values are int limits on the submit. cpoptions describes the checkpoint, and
	 * the server fills in oworkarea.
	 */
	void SubmitFSE( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, sci_objid_s ifse, sci_objid_s destBranch, int maxFileCount, int maxDepth, int maxSize, int maxTaskCount, int flags, sci_newcheckpointinfo_s cpoptions, sci_objid_s oworkarea ) throws HopiException;
			
}
