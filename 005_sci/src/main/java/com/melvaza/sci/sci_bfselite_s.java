/*
 * Wraps exactly 25 sci_fselite_s entries serialized back to back with no count prefix. The
 * constructor allocates every slot, and decode reuses them in place.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_bfselite_s
{
	public sci_fselite_s[] fseliteentries = new sci_fselite_s[25];

	public sci_bfselite_s()
	{
		for( int i__=0; i__<25; ++i__ ) { fseliteentries[i__] = new sci_fselite_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		// A nulled or resized field is replaced with a fresh 25-entry array before decoding, so
		// the loop never meets a missing slot.
		if ( fseliteentries == null || fseliteentries.length != 25 )
		{
			fseliteentries = new sci_fselite_s[ 25 ];
			for( int i__=0; i__<25; ++i__ ) { fseliteentries[i__] = new sci_fselite_s(); }
		}
		for( int i__=0; i__<25; ++i__ ) fseliteentries[i__].hopiDecode_( ctx__, buf__ );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		if ( fseliteentries.length < 25 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<25; ++i__ ) fseliteentries[i__].hopiEncode_( ctx__, buf__ );
	}
}
