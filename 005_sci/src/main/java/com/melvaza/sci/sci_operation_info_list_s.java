/*
 * Reads and writes a length-prefixed list of operation infos: an int count followed by that many
 * elements, each handled by its own codec. Both directions refuse counts above kMax (4096) with an
 * exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_operation_info_list_s {
	public static final int kOpt = 16;
	public static final int kMax = 4096;
	public int count;
	public sci_operation_info_s[] array;

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.count = _b.getInt();
		// A count of zero or less skips the elements and keeps the current array unchanged.
		if (this.count > 0){
			if ((this.count > 4096)){ //overflow
				throw new HopiException(5000086);
			}
			// The elements are reused only on an exact length match. Otherwise count new ones are
			// allocated before reading.
			if ((this.array == null) || (this.array.length != this.count)) {
				this.array = new sci_operation_info_s[this.count];
				for (int i = 0; i < this.count; i++) {
					this.array[i] = new sci_operation_info_s();
				}
			}
			for (int i = 0; i < this.count; i++) {
				this.array[i].hopiDecode_(_h, _b);
			}
		}
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putInt(this.count);
		if (this.count > 0){
			// Only the first count elements are written, so the array may be longer.
			if (this.array.length < this.count){
				throw new HopiException(5000087);
			}
			if ((this.count > 4096)){ //overflow
				throw new HopiException(5000086);
			}
			for (int i = 0; i < this.count; i++) {
				this.array[i].hopiEncode_(_h, _b);
			}
		}

	}
}
