/*
 * Encodes a batch as vpath_count followed by exactly 15 path-and-comment entries. Every entry is
 * sent and read regardless of vpath_count, so the wire size stays the same whatever the count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_comment_batch_s {
	public int vpath_count;

	public sci_vpath_comment_s vpathentries[] =
		new sci_vpath_comment_s[15];

	public sci_vpath_comment_batch_s() {
		for(int i=0; i < 15; i++) {
			vpathentries[i] = new sci_vpath_comment_s();
		}
	}

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		vpath_count = buf.getInt();
		// This rebuilds the 15 slots if the array was replaced by a null or a wrongly sized one,
		// since the loop below always decodes 15 entries.
		if ( (vpathentries == null) || (vpathentries.length != 15) )
		{
			vpathentries = new sci_vpath_comment_s[15];
			for(int i=0; i<15; i++)
				vpathentries[i] = new sci_vpath_comment_s();
		}
		for ( int i = 0; i < 15; ++i ) {
			vpathentries[i].hopiDecode_( context, buf );
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(vpath_count);
		// Only the first 15 entries are written, so a longer array is allowed.
		if ( vpathentries.length < 15 ) {
			throw new HopiException(5000087);
		}
		for ( int i = 0; i < 15; ++i ) {
			vpathentries[i].hopiEncode_( context, buf );
		}
	}
}
