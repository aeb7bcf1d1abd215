/*
 * Codes one error entry as its sci_small_string_s name followed by an int error value; decode and
 * encode must keep this same field order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_errno_s
{
	public sci_small_string_s name = new sci_small_string_s();

	public int error;

	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		name.hopiDecode_(context, buf);

		error = buf.getInt();

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		name.hopiEncode_(context, buf);

		buf.putInt(error);

	}

}
