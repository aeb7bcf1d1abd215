/*
 * Serializes vpath_count followed by exactly 25 sci_branchinfo_s entries. vpath_count is moved as
 * a plain int and never limits the loops, so every slot is serialized each time.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_branchinfo_batch_s
{
	public int vpath_count;
	public sci_branchinfo_s[] brinfo = new sci_branchinfo_s[25];

	public sci_branchinfo_batch_s()
	{
		for( int i__=0; i__<25; ++i__ ) { brinfo[i__] = new sci_branchinfo_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		vpath_count = buf__.getInt();
		// Decode rebuilds the 25-slot array only if it was nulled or resized; otherwise entries
		// are decoded in place.
		if ( brinfo == null || brinfo.length != 25 )
		{
			brinfo = new sci_branchinfo_s[ 25 ];
			for( int i__=0; i__<25; ++i__ ) { brinfo[i__] = new sci_branchinfo_s(); }
		}
		for( int i__=0; i__<25; ++i__ ) brinfo[i__].hopiDecode_( ctx__, buf__ );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( vpath_count );
		if ( brinfo.length < 25 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<25; ++i__ ) brinfo[i__].hopiEncode_( ctx__, buf__ );
	}
}
