/*
 * Codes a reduced file-system entry in the same order on both sides: object id, name text with
 * size argument 256, a flags word read as unsigned into a long, then isreadable and lastfse.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fselite_s
{
	// object ID of fse
	public sci_objid_s objid = new sci_objid_s();

	public String name;
	public long flags;
	public int isreadable;

	public int lastfse;
	//constructor
	public sci_fselite_s()
	{
		name = "";

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		// objid is decoded into the object created with the record, not into a new one.
		objid.hopiDecode_(context, buf);

		// string (scalar)
		{
			name = buf.getText( 256);
		}

		flags = buf.getUint();

		isreadable = buf.getInt();

		lastfse= buf.getInt();

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		objid.hopiEncode_(context, buf);

		// string (scalar)
		{
			buf.putText(name,  256);
		}

		buf.putUint(flags);

		buf.putInt(isreadable);

		buf.putInt(lastfse);

	}

}
