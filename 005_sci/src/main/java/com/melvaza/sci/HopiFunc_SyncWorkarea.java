package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SyncWorkarea" RPC.
 */
public interface HopiFunc_SyncWorkarea
{
	/**
	 * maxdepth is an int limit on the depth of the sync, and checkpoint describes the checkpoint
	 * the server makes.
	 */
	void SyncWorkarea( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s source, sci_objid_s ref1, int maxdepth, sci_newcheckpointinfo_s checkpoint ) throws HopiException;
			
}
