/*
 * Codes one entry's tag information in fixed order: an int errtype, a nested sci__fse_s record
 * coded by its own methods, the ints canmodify, canlock and canedit, and tagWAname text with size
 * argument 256.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fsetaginfo_s
{
	public int errtype;

	/**
	 * vpathfseinfo is created once and decoded in place, so each decode overwrites this same
	 * object.
	 */
	public sci__fse_s vpathfseinfo = new sci__fse_s();
	public int canmodify;
	public int canlock;
	public int canedit;

	public String tagWAname;

	//constructor
	public sci_fsetaginfo_s()
	{
		tagWAname = "";

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		errtype = buf.getInt();

		vpathfseinfo.hopiDecode_(context, buf);

		canmodify = buf.getInt();

		canlock = buf.getInt();

		canedit = buf.getInt();

		// string (scalar)
		{
			tagWAname = buf.getText( 256);
		}

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putInt(errtype);

		vpathfseinfo.hopiEncode_(context, buf);

		buf.putInt(canmodify);

		buf.putInt(canlock);

		buf.putInt(canedit);

		// string (scalar)
		{
			buf.putText(tagWAname,  256);
		}

	}

}
