/*
 * Codes a group id as two nested parts in fixed order, a sci_user_id_win32_s followed by a
 * sci_group_id_sol_s, each coded by its own methods into the same buffer.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_group_id_s
{
	public sci_user_id_win32_s win32 = new sci_user_id_win32_s();
	public sci_group_id_sol_s sol = new sci_group_id_sol_s();

	//constructor
	public sci_group_id_s()
	{
	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		win32.hopiDecode_(context, buf);

		sol.hopiDecode_(context, buf);

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		win32.hopiEncode_(context, buf);

		sol.hopiEncode_(context, buf);

	}

}
