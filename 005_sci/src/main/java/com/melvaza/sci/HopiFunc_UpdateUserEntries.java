package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UpdateUserEntries" RPC.
 */
public interface HopiFunc_UpdateUserEntries
{
	/**
	 * The server returns one error code per entry through errorCodes, so errors match entries by
	 * position.
	 */
	void UpdateUserEntries( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_updateuser_entry_list_s entries, sci_errno_list_s errorCodes ) throws HopiException;
			
}
