/*
 * Serializes an int count followed by exactly 25 sci_objectid_s entries. The count is sent as its
 * own field and does not limit the loop: for example, a count of 3 still writes and reads all 25
 * entries.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objectids_batch_s {
	public int objectids_count;
	public sci_objectid_s[] objectidentries = new sci_objectid_s[25];
	{
		for (int _i = 0; _i < 25; _i++) {
			objectidentries[_i] = new sci_objectid_s();
		}
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// The count is read before the array is checked, matching the order hopiEncode_ writes.
		this.objectids_count = __buf.getInt();
		// A null array, or one not exactly 25 long, is replaced with 25 fresh entries before
		// reading.
		if (this.objectidentries == null || this.objectidentries.length != 25) {
			this.objectidentries = new sci_objectid_s[25];
			for (int _i = 0; _i < 25; _i++) {
				this.objectidentries[_i] = new sci_objectid_s();
			}
		}
		for (int _i = 0; _i < 25; _i++) {
			this.objectidentries[_i].hopiDecode_(__ctx, __buf);
		}
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		__buf.putInt(this.objectids_count);
		// The count is already in the buffer when this check runs. Arrays longer than 25 pass, and
		// only the first 25 entries are written.
		if (this.objectidentries.length < 25) {
			throw new HopiException(5000087);
		}
		for (int _i = 0; _i < 25; _i++) {
			this.objectidentries[_i].hopiEncode_(__ctx, __buf);
		}
	}
}
