package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

/**
 The HopiFunc API function callback for the HOPI "UpdateChangedFSE" RPC.
 */
public interface HopiFunc_UpdateChangedFSE
{
	/**
	 * This call compares the source and destination pairs, each given as a ref and a workarea. The
	 * server writes its output flags into haveFlags as a long.
	 */
	void UpdateChangedFSE( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s auth, sci_objid_s destWAref, sci_objid_s destWA, sci_objid_s srcWAref, sci_objid_s srcWA, sci_objid_s ChangedFSE, int flags, longScalar haveFlags ) throws HopiException;
			
}
