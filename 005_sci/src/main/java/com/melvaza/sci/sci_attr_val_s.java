/*
 * Carries one attribute value as an int count followed by count raw bytes. Decode caps count at
 * kMax (1,048,576) and reuses array when its length already equals count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_attr_val_s
{
	public static final int kOpt = 16;
	public static final int kMax = 1024 * 1024;

	public int count;
	public byte[] array;

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		count = buf__.getInt();
		if ( count > 0 )
		{
			if ( count > kMax ) throw new HopiException( 5000086 );
			// A count of zero or less skips the byte read, so array keeps whatever it held before.
			if ( array == null || array.length != count ) array = new byte[ count ];
			buf__.getByteArray( array, count );
		}
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( count );
		if ( count > 0 ) buf__.putByteArray( array, count, kMax );
	}
}
