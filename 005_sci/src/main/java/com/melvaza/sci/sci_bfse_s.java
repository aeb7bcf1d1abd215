/*
 * Wraps exactly 25 sci__fse_s entries written back to back with no count in front. The constructor
 * allocates all 25 so encode can call each one.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_bfse_s
{
	public sci__fse_s[] fseentries = new sci__fse_s[25];

	public sci_bfse_s()
	{
		for( int i__=0; i__<25; ++i__ ) { fseentries[i__] = new sci__fse_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		if ( fseentries == null || fseentries.length != 25 )
		{
			fseentries = new sci__fse_s[ 25 ];
			for( int i__=0; i__<25; ++i__ ) { fseentries[i__] = new sci__fse_s(); }
		}
		for( int i__=0; i__<25; ++i__ ) fseentries[i__].hopiDecode_( ctx__, buf__ );
	}

	/**
	 * Encode throws 5000087 before writing anything when fewer than 25 entries exist; a longer
	 * array has only its first 25 written.
	 */
	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		if ( fseentries.length < 25 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<25; ++i__ ) fseentries[i__].hopiEncode_( ctx__, buf__ );
	}
}
