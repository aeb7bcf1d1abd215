package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "UndoChoice" RPC.
 */
public interface HopiFunc_UndoChoice
{
	/**
	 * The server undoes the last choice made on task id, and writes its outcome into finalResult.
	 */
	void UndoChoice( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, StringScalar finalResult ) throws HopiException;
			
}
