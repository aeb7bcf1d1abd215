/*
 * Holds an int job count followed by a fixed block of exactly 64 background job entries. The
 * constructor and the decoder both ensure all 64 slots hold objects, so decoding fills them in
 * place and encoding walks every slot.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_pendingbkgjobslist_s {
	public int numberjobs;
	public sci_bkgjob_s[] job = new sci_bkgjob_s[64];
	public sci_pendingbkgjobslist_s() {
		for (int i = 0; i < 64; i++) {
			job[i] = new sci_bkgjob_s();
		}
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.numberjobs = _b.getInt();
		// The slots are rebuilt only when the array is missing or not 64 long. All 64 entries are
		// read regardless of numberjobs.
		if ((this.job == null) || (this.job.length != 64)) {
			this.job = new sci_bkgjob_s[64];
			for (int i = 0; i < 64; i++) {
				this.job[i] = new sci_bkgjob_s();
			}
		}
		for (int i = 0; i < 64; i++) {
			this.job[i].hopiDecode_(_h, _b);
		}
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putInt(this.numberjobs);
		// Encoding always emits 64 entries, so a shorter array throws.
		if (this.job.length < 64) {
			throw new HopiException(5000087);
		}
		for (int i = 0; i < 64; i++) {
			this.job[i].hopiEncode_(_h, _b);
		}
	}
}
