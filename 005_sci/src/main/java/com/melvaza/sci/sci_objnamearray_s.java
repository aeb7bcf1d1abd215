/*
 * Holds an int count followed by a fixed block of exactly 128 object/name pairs, which are read
 * and written through HopiBuffer in the same order. The constructor and the decoder both fill
 * every slot with an object, so decoding updates the pairs in place and encoding can walk all 128.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objnamearray_s {
	public int numberobjects;
	public sci_objnamepair_s[] pairs = new sci_objnamepair_s[128];
	public sci_objnamearray_s() {
		for (int i = 0; i < 128; i++) {
			pairs[i] = new sci_objnamepair_s();
		}
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.numberobjects = _b.getInt();
		// The slots are rebuilt only if the array was replaced or resized. All 128 pairs are then
		// read, whatever value numberobjects holds.
		if ((this.pairs == null) || (this.pairs.length != 128)) {
			this.pairs = new sci_objnamepair_s[128];
			for (int i = 0; i < 128; i++) {
				this.pairs[i] = new sci_objnamepair_s();
			}
		}
		for (int i = 0; i < 128; i++) {
			this.pairs[i].hopiDecode_(_h, _b);
		}
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putInt(this.numberobjects);
		// Encoding always writes 128 pairs, so a shorter array is refused.
		if (this.pairs.length < 128) {
			throw new HopiException(5000087);
		}
		for (int i = 0; i < 128; i++) {
			this.pairs[i].hopiEncode_(_h, _b);
		}
	}
}
