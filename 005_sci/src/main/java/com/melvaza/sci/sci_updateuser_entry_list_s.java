/*
 * Reads and writes a counted list of update-user entries in a fixed order: the int count, then
 * each entry's own encoding, then the int internal_sync. Both directions reject a count above
 * kMax, and a count of zero or less puts nothing between the count and internal_sync.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_updateuser_entry_list_s {
	public static final int kOpt = 16;
	public static final int kMax = 4096;
	public int count;
	public sci_updateuser_entry_s array[];
	public int internal_sync;

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		count = buf.getInt();
		if ( count > 0 ) {
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			// The array is reused only when its length equals count exactly, so the existing entry
			// objects are decoded in place.
			if ( (array == null) || (array.length != count) )
			{
				array = new sci_updateuser_entry_s[count];
				for(int i=0; i < count; i++) {
					array[i] = new sci_updateuser_entry_s();
				}
			}
			for ( int i = 0; i < count; ++i ) {
				array[i].hopiDecode_( context, buf );
			}
		}
		// This runs even when count is zero or negative, so internal_sync always follows the list.
		internal_sync = buf.getInt();
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(count);
		if ( count > 0 ) {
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
		buf.putInt(internal_sync);
	}
}
