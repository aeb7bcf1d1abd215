/*
 * Codes one group attribute as an int id, then a sci_small_string_s display_name and a
 * sci_medium_string_s description, with each string type coding itself into the same buffer.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_group_attr_s
{
	public int id;

	public sci_small_string_s display_name = new sci_small_string_s();
	public sci_medium_string_s description = new sci_medium_string_s();

	//constructor
	public sci_group_attr_s()
	{
	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		id = buf.getInt();

		display_name.hopiDecode_(context, buf);

		description.hopiDecode_(context, buf);

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putInt(id);

		display_name.hopiEncode_(context, buf);

		description.hopiEncode_(context, buf);

	}

}
