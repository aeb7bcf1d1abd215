/*
 * Reads and writes a counted list of ints: an int count, then count ints moved as one block.
 * Decode rejects counts above kMax and reuses the array only when its length equals count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_kind_list_s {
	public static final int kOpt = 8;
	public static final int kMax = 64;
	public int count;
	public int array[];

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		count = buf.getInt();
		if ( count > 0 ) {
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			if ( (array == null) || (array.length != count) )
				array = new int[count];
			buf.getIntArray(array, count);
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(count);
		if ( count > 0 ) {
			// kMax is passed to putIntArray here instead of being checked locally.
			buf.putIntArray(array, count, kMax);
		}
	}
}
