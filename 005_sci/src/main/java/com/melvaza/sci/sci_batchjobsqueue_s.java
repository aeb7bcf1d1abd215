/*
 * Serializes a queue snapshot as three ints followed by exactly 64 sci_batchjob_s records,
 * encoding every slot whatever numberjobs says. The constructor fills all 64 slots so encode can
 * call each one directly. Decode rebuilds the array only if it was replaced with one of a
 * different length, and otherwise decodes into the existing jobs.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_batchjobsqueue_s
{
	public int numberjobs;
	public int state;
	public int blockexpiration;
	public sci_batchjob_s[] job = new sci_batchjob_s[64];

	public sci_batchjobsqueue_s()
	{
		for( int i__=0; i__<64; ++i__ ) { job[i__] = new sci_batchjob_s(); }
	}

	public final void hopiDecode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		numberjobs = buf__.getInt();
		state = buf__.getInt();
		blockexpiration = buf__.getInt();
		if ( job == null || job.length != 64 )
		{
			job = new sci_batchjob_s[ 64 ];
			for( int i__=0; i__<64; ++i__ ) { job[i__] = new sci_batchjob_s(); }
		}
		for( int i__=0; i__<64; ++i__ ) job[i__].hopiDecode_( ctx__, buf__ );
	}

	public final void hopiEncode_( HopiContext ctx__, HopiBuffer buf__ )
		throws HopiException
	{
		buf__.putInt( numberjobs );
		buf__.putInt( state );
		buf__.putInt( blockexpiration );
		// A shorter array is rejected before any job is written, but the three header ints are
		// already in buf__.
		if ( job.length < 64 ) throw new HopiException( 5000087 );
		for( int i__=0; i__<64; ++i__ ) job[i__].hopiEncode_( ctx__, buf__ );
	}
}
