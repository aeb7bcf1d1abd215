package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetPublishTime" RPC.
 */
public interface HopiFunc_SetPublishTime
{
	/**
	 * itime is a 32-bit int, so it holds the time value in that width.
	 */
	void SetPublishTime( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s auth, sci_objid_s iarea, sci_objid_s ifile, int itime ) throws HopiException;
			
}
