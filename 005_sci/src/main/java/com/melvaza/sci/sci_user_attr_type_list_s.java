/*
 * Reads and writes a counted list of unsigned values held as longs: an int count, then count
 * values moved as one block. Decode rejects counts above kMax and reuses the array when its length
 * already matches.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_attr_type_list_s {
	public static final int kOpt = 8;
	public static final int kMax = 64;
	public int count;
	public long array[];

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		count = buf.getInt();
		if ( count > 0 ) {
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			if ( (array == null) || (array.length != count) )
				array = new long[count];
			buf.getUintArray(array, count);
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(count);
		if ( count > 0 ) {
			// No local range check is made here. Instead, kMax is passed to putUintArray along
			// with the count.
			buf.putUintArray(array, count, kMax);
		}
	}
}
