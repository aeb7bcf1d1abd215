/*
 * Holds a counted list of sci_errno_s entries and codes it through a HopiBuffer: the count goes
 * first, then that many entries, each coded by its own methods.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_errno_list_s       // melvaza sci type
{
		public static final int kOpt = 0x10;
	public static final int kMax = 0x1000;

	public int count;
	public sci_errno_s[] array;

	public final void hopiDecode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		count = buf.getInt();

		// array
		if (count > 0) {
			if (count > kMax)
				throw new HopiException(5000086);

			// A new array is built only when the length differs, so decoding a count of 3 into a
			// 3-element array overwrites those existing objects in place.
			if ((array == null) || (array.length != (count))) {
				array = new sci_errno_s[count];
				for (int i = 0; i < count; i++)
					array[i] = new sci_errno_s();
			}

			for (int i3 = 0; i3 < count; i3++)
			{
				array[i3].hopiDecode_(context, buf);
			}
		}

	}

	public final void hopiEncode_(HopiContext context, HopiBuffer buf)
		throws HopiException
	{
		buf.putInt(count);

		// array
		if (count > 0) {
			// The count is already in buf if either check throws.
			if (array.length < count)
				throw new HopiException(5000087);
			if (count > kMax)
				throw new HopiException(5000086);

			for (int i3 = 0; i3 < count; i3++)
			{
				array[i3].hopiEncode_(context, buf);
			}
		}

	}
	
}
