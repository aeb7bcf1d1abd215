/*
 * Reads and writes a counted list of sci_attr_val_s entries: an int count, then each entry encodes
 * itself in index order. Decode reuses the array and its entries when the length already equals
 * count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_attr_val_list_s
{
	public static final int kOpt = 16;
	public static final int kMax = 64 * 1024;

	public int count;
	public sci_attr_val_s[] array;

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		count = buf__.getInt();
		// A zero or negative count reads nothing more and leaves array as it was.
		if ( count > 0 )
		{
			if ( count > kMax ) throw new HopiException( 5000086 );
			if ( array == null || array.length != count )
			{
				array = new sci_attr_val_s[ count ];
				for( int i__=0; i__<count; ++i__ ) { array[i__] = new sci_attr_val_s(); }
			}
			for( int i__=0; i__<count; ++i__ ) {
				array[i__].hopiDecode_( ctx__, buf__ );
			}
			
		}
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( count );
		if ( count > 0 )
		{
			// The length check runs before the kMax check, and both run after count is already in
			// buf__.
			if ( array.length < count ) throw new HopiException( 5000087 );
			if ( count > kMax ) throw new HopiException( 5000086 );
			for( int i__=0; i__<count; ++i__ ) array[i__].hopiEncode_( ctx__, buf__ );
		}
	}
}
