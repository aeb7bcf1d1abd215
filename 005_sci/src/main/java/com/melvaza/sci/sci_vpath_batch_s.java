/*
 * Encodes a batch as vpath_count followed by exactly 25 vpath entries, with all 25 always sent
 * whatever vpath_count says. The constructor fills every slot, so decoding can write into existing
 * entries.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_batch_s {
	public int vpath_count;

	public sci_vpath_s vpathentries[] =
		new sci_vpath_s[25];

	public sci_vpath_batch_s() {
		for(int i=0; i < 25; i++) {
			vpathentries[i] = new sci_vpath_s();
		}
	}

	public final void hopiDecode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		vpath_count = buf.getInt();
		// The array is rebuilt only if it was replaced by a null or a wrongly sized one, because
		// decode always reads 25 entries.
		if ( (vpathentries == null) || (vpathentries.length != 25) )
		{
			vpathentries = new sci_vpath_s[25];
			for(int i=0; i<25; i++)
				vpathentries[i] = new sci_vpath_s();
		}
		for ( int i = 0; i < 25; ++i ) {
			vpathentries[i].hopiDecode_( context, buf );
		}
	}

	public final void hopiEncode_ (HopiContext context, HopiBuffer buf) throws HopiException {
		buf.putInt(vpath_count);
		// A longer array passes, but only its first 25 entries are written.
		if ( vpathentries.length < 25 ) {
			throw new HopiException(5000087);
		}
		for ( int i = 0; i < 25; ++i ) {
			vpathentries[i].hopiEncode_( context, buf );
		}
	}
}
