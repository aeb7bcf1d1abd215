/*
 * Codes a batch as an int vpath_count followed by exactly 25 sci_fsetaginfo_s entries; all 25
 * slots are coded whatever vpath_count holds.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fsetaginfo_batch_s       // melvaza sci type
{
	public int vpath_count;              // count of actual entries in array

	public sci_fsetaginfo_s[] fseinfo = new sci_fsetaginfo_s[  25];

	//constructor
	public sci_fsetaginfo_batch_s()
	{

		// All 25 slots are created up front, so encode can walk the whole array on a fresh batch,
		// and decode reuses these objects.
		for (int i = 0; i < 25; i++)
			fseinfo[i] = new sci_fsetaginfo_s();

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		vpath_count = buf.getInt();

		// fseinfo
		{
			if ((fseinfo == null) || (fseinfo.length != 25))
			{
				fseinfo = new sci_fsetaginfo_s[  25];
				for (int i = 0; i < 25; i++)
					fseinfo[i] = new sci_fsetaginfo_s();
			}

			for (int i1 = 0; i1 < 25; i1++)
			{
				fseinfo[i1].hopiDecode_(context, buf);
			}
		}

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putInt(vpath_count);

		// fseinfo
		{
			// Only a shorter array throws, and vpath_count is already written by then; elements
			// beyond index 24 are ignored.
			if (fseinfo.length < 25)
				throw new HopiException(5000087);

			for (int i1 = 0; i1 < 25; i1++)
			{
				fseinfo[i1].hopiEncode_(context, buf);
			}
		}

	}
	
}
