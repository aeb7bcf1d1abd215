/*
 * Reads and writes a counted list of user attribute records: an int count, then each record's own
 * encoding. Counts above kMax are rejected in both directions, and a count of zero or less encodes
 * as the bare count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_attr_list_s {
	public static final int kOpt = 16;
	public static final int kMax = 4096;
	public int count;
	public sci_user_attr_s array[];

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		count = buf.getInt();
		if ( count > 0 ) {
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			// If the array length already equals count, the existing records are kept and
			// overwritten by decoding. Otherwise a fresh array of new records is built.
			if ( (array == null) || (array.length != count) )
			{
				array = new sci_user_attr_s[count];
				for(int i=0; i < count; i++) {
					array[i] = new sci_user_attr_s();
				}
			}
			for ( int i = 0; i < count; ++i ) {
				array[i].hopiDecode_( context, buf );
			}
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(count);
		if ( count > 0 ) {
			// The array may be longer than count. Only the first count records are written.
			if ( array.length < count ) {
				throw new HopiException(5000087);
			}
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			for ( int i = 0; i < count; ++i ) {
				array[i].hopiEncode_( context, buf );
			}
		}
	}
}
