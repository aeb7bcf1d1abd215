/*
 * Codes one extended-attribute key as a single text field, eaKeyName, passing the size argument
 * 1025 on both the read and the write side, and starting it as an empty string.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fseEA_key_s
{
	public String eaKeyName;

	//constructor
	public sci_fseEA_key_s()
	{
		eaKeyName = "";

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		// string (scalar)
		{
			eaKeyName = buf.getText( 1025);
		}

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		// string (scalar)
		{
			buf.putText(eaKeyName,  1025);
		}

	}

}
