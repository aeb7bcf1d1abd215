/*
 * Wraps exactly 24 sci_fse2_s entries written back to back with no count prefix, so a reader must
 * already know the fixed length.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_bfse2_s
{
	public sci_fse2_s[] fse2entries = new sci_fse2_s[24];

	public sci_bfse2_s()
	{
		for( int i__=0; i__<24; ++i__ ) { fse2entries[i__] = new sci_fse2_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		// If the field was nulled or resized, decode restores a 24-entry array, then decodes into
		// each entry in place.
		if ( fse2entries == null || fse2entries.length != 24 )
		{
			fse2entries = new sci_fse2_s[ 24 ];
			for( int i__=0; i__<24; ++i__ ) { fse2entries[i__] = new sci_fse2_s(); }
		}
		for( int i__=0; i__<24; ++i__ ) fse2entries[i__].hopiDecode_( ctx__, buf__ );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		if ( fse2entries.length < 24 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<24; ++i__ ) fse2entries[i__].hopiEncode_( ctx__, buf__ );
	}
}
