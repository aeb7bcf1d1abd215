/*
 * Serializes a counted int list as an int count followed by count ints. Decode caps count at kMax
 * (4096) and reuses array when its length already matches.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_bool_list_s
{
	public static final int kOpt = 16;
	public static final int kMax = 4 * 1024;

	public int count;
	public int[] array;

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		count = buf__.getInt();
		if ( count > 0 )
		{
			if ( count > kMax ) throw new HopiException( 5000086 );
			if ( array == null || array.length != count ) array = new int[ count ];
			buf__.getIntArray( array, count );
		}
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( count );
		// A count of zero or less writes only the count; otherwise kMax is passed along with
		// count.
		if ( count > 0 ) buf__.putIntArray( array, count, kMax );
	}
}
