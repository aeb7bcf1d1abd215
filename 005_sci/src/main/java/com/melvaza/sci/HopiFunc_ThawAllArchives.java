package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "ThawAllArchives" RPC.
 */
public interface HopiFunc_ThawAllArchives
{
	/**
	 * The server acts on every archive, so this call takes only the hopi handle and the session.
	 */
	void ThawAllArchives( sci_hopi_s sci_hopi, sci_session_s sci_session ) throws HopiException;
			
}
