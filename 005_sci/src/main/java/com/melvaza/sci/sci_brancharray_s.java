/*
 * Serializes numberbranches followed by exactly 16 sci_branch_s records, all 16 encoded and
 * decoded whatever numberbranches says. Each branch's fields for version 5 and above are therefore
 * repeated 16 times, and the batch length depends on the context's data version.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_brancharray_s
{
	public int numberbranches;
	public sci_branch_s[] branches = new sci_branch_s[16];

	public sci_brancharray_s()
	{
		for( int i__=0; i__<16; ++i__ ) { branches[i__] = new sci_branch_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		numberbranches = buf__.getInt();
		if ( branches == null || branches.length != 16 )
		{
			branches = new sci_branch_s[ 16 ];
			for( int i__=0; i__<16; ++i__ ) { branches[i__] = new sci_branch_s(); }
		}
		for( int i__=0; i__<16; ++i__ ) branches[i__].hopiDecode_( ctx__, buf__ );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( numberbranches );
		// An array shorter than 16 throws after numberbranches has already been written.
		if ( branches.length < 16 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<16; ++i__ ) branches[i__].hopiEncode_( ctx__, buf__ );
	}
}
