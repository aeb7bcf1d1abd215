/*
 * Codes a named extended attribute in one order on both sides: a text name, an int type, an int
 * attr_len and a fixed 4096-byte attr_value block.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_extattr_s
{
	public String name;

	public int type;

	public int attr_len;
	public byte[] attr_value;

	//constructor
	public sci_extattr_s()
	{
		name = "";

		// attr_len is coded as its own int, and the value block is coded with the fixed size 4096
		// whatever attr_len holds.
		attr_value = new byte[  4096];	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		// string (scalar)
		{
			name = buf.getText( 1025);
		}

		type = buf.getInt();

		attr_len = buf.getInt();

		// [fixed] fixed-length array (scalar)
		{
			// A null array or one not exactly 4096 long is replaced, so the read below always
			// targets a 4096-byte array.
			if ((attr_value == null) || (attr_value.length != 4096))
			{
				attr_value = new byte[  4096];
			}
			buf.getByteArray(attr_value, 4096);
		}
	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		// string (scalar)
		{
			buf.putText(name,  1025);
		}

		buf.putInt(type);

		buf.putInt(attr_len);

		// [fixed] fixed-length array (scalar)
		{
			buf.putByteArray(attr_value, 4096, 4096);
		}
	}

}
