/*
 * Codes a sort and filter request for one directory: 32 sort keys, a locale, a name pattern, six
 * extended-attribute keys and filter ints. Both arrays are always coded at their full fixed
 * length. sortkey_count and eakey_count travel as separate ints and do not limit how many elements
 * are read or written.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_fsesort_info_s
{
	public sci_objid_s directory = new sci_objid_s();

	public sci_fsesort_key_s[] sort;
	public int  sortkey_count;

	public String locale;

	public int whichfses; 
	public String name_regex;

	public sci_fseEA_key_s[] eakeys;
	public int  eakey_count;

	public int fse_filt;

	public int regex_filt;

	//constructor
	public sci_fsesort_info_s()
	{

		// Every slot is filled at construction, so a fresh object can be encoded without first
		// setting all 32 keys and six attribute keys.
		sort = new sci_fsesort_key_s[  32];
		for (int i = 0; i < 32; i++)
			sort[i] = new sci_fsesort_key_s();

		locale = "";

		name_regex = "";

		eakeys = new sci_fseEA_key_s[  6];
		for (int i = 0; i < 6; i++)
			eakeys[i] = new sci_fseEA_key_s();

	}	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		directory.hopiDecode_(context, buf);

		// array (structure)
		{
			// The array is replaced only when null or not exactly 32 long; otherwise the existing
			// key objects are overwritten in place.
			if ((sort == null) || (sort.length != 32))
			{
				sort = new sci_fsesort_key_s[  32];
				for (int i = 0; i < 32; i++)
					sort[i] = new sci_fsesort_key_s();
			}

			for (int i1 = 0; i1 < 32; i1++)
			{
				sort[i1].hopiDecode_(context, buf);
			}
		}

		sortkey_count = buf.getInt();

		// string (scalar)
		{
			// locale uses the size argument 64 and name_regex uses 1024, the same figures encode
			// passes.
			locale = buf.getText( 64);
		}

		whichfses = buf.getInt();

		// string (scalar)
		{
			name_regex = buf.getText( 1024);
		}

		// array (structure)
		{
			if ((eakeys == null) || (eakeys.length != 6))
			{
				eakeys = new sci_fseEA_key_s[  6];
				for (int i = 0; i < 6; i++)
					eakeys[i] = new sci_fseEA_key_s();
			}

			for (int i1 = 0; i1 < 6; i1++)
			{
				eakeys[i1].hopiDecode_(context, buf);
			}
		}

		eakey_count = buf.getInt();

		fse_filt = buf.getInt();

		regex_filt = buf.getInt();

	}


	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		directory.hopiEncode_(context, buf);

		// array (structure)
		{
			// Only a shorter array throws; a longer one is accepted, and its elements past index
			// 31 are not written.
			if (sort.length < 32)
				throw new HopiException(5000087);

			for (int i1 = 0; i1 < 32; i1++)
			{
				sort[i1].hopiEncode_(context, buf);
			}
		}

		buf.putInt(sortkey_count);

		// string (scalar)
		{
			buf.putText(locale,  64);
		}

		buf.putInt(whichfses);

		// string (scalar)
		{
			buf.putText(name_regex,  1024);
		}

		// array (structure)
		{
			if (eakeys.length < 6)
				throw new HopiException(5000087);

			for (int i1 = 0; i1 < 6; i1++)
			{
				eakeys[i1].hopiEncode_(context, buf);
			}
		}

		buf.putInt(eakey_count);

		buf.putInt(fse_filt);

		buf.putInt(regex_filt);

	}

}
