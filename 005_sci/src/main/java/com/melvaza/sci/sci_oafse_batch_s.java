/*
 * Serializes a fixed batch of exactly 10 sci_oafse_s entries, with no count field. The instance
 * initializer fills all 10 slots. Decode restores that shape before reading, and encode writes the
 * first 10 entries.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_oafse_batch_s {
	public sci_oafse_s[] list = new sci_oafse_s[10];
	{
		for (int _i = 0; _i < 10; _i++) {
			list[_i] = new sci_oafse_s();
		}
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// A null array, or one of any length other than 10, is replaced by 10 fresh entries, so
		// decoding always reads exactly 10.
		if (this.list == null || this.list.length != 10) {
			this.list = new sci_oafse_s[10];
			for (int _i = 0; _i < 10; _i++) {
				this.list[_i] = new sci_oafse_s();
			}
		}
		for (int _i = 0; _i < 10; _i++) {
			this.list[_i].hopiDecode_(__ctx, __buf);
		}
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// An array shorter than 10 is rejected before anything is written. A longer one passes,
		// and only its first 10 entries are sent.
		if (this.list.length < 10) {
			throw new HopiException(5000087);
		}
		for (int _i = 0; _i < 10; _i++) {
			this.list[_i].hopiEncode_(__ctx, __buf);
		}
	}
}
