/*
 * Reads and writes a counted list of user info records held in userarray: an int count, then each
 * record's own encoding. Counts above kMax are rejected in both directions.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_userinfolist_s {
	public static final int kOpt = 16;
	public static final int kMax = 4096;
	public int count;
	public sci_userinfo_s userarray[];

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		count = buf.getInt();
		if ( count > 0 ) {
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			// Records are reused when the array length matches count. Otherwise a new array of
			// fresh records replaces the old one.
			if ( (userarray == null) || (userarray.length != count) )
			{
				userarray = new sci_userinfo_s[count];
				for(int i=0; i < count; i++) {
					userarray[i] = new sci_userinfo_s();
				}
			}
			for ( int i = 0; i < count; ++i ) {
				userarray[i].hopiDecode_( context, buf );
			}
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(count);
		if ( count > 0 ) {
			// Only the first count records are sent, so a longer array is accepted.
			if ( userarray.length < count ) {
				throw new HopiException(5000087);
			}
			if ( count > kMax ) {
				throw new HopiException(5000086);
			}
			for ( int i = 0; i < count; ++i ) {
				userarray[i].hopiEncode_( context, buf );
			}
		}
	}
}
