/*
 * Codes one sort key as two ints, attr followed by ascending_order; sci_fsesort_info_s codes 32 of
 * these back to back, each decoded in place.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fsesort_key_s
{
	public int attr;

	public int ascending_order;

	//constructor
	public sci_fsesort_key_s()
	{
	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		attr = buf.getInt();

		ascending_order = buf.getInt();

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putInt(attr);

		buf.putInt(ascending_order);

	}

}
