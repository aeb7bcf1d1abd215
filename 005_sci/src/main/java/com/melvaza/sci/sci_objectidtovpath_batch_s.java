/*
 * Serializes an int count followed by exactly 25 sci_objectidtovpath_s entries. The fixed loops
 * ignore the count, so a count of 0 still sends 25 entries. The instance initializer fills all
 * slots, and hopiDecode_ rebuilds the array whenever its length is not 25.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objectidtovpath_batch_s {
	public int objectidtovpath_count;
	public sci_objectidtovpath_s[] objidtovpathdata = new sci_objectidtovpath_s[25];
	{
		for (int _i = 0; _i < 25; _i++) {
			objidtovpathdata[_i] = new sci_objectidtovpath_s();
		}
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// The count comes first on the wire, before any entry.
		this.objectidtovpath_count = __buf.getInt();
		// A null or wrongly sized array is replaced with 25 fresh entries, so each slot can decode
		// in place.
		if (this.objidtovpathdata == null || this.objidtovpathdata.length != 25) {
			this.objidtovpathdata = new sci_objectidtovpath_s[25];
			for (int _i = 0; _i < 25; _i++) {
				this.objidtovpathdata[_i] = new sci_objectidtovpath_s();
			}
		}
		for (int _i = 0; _i < 25; _i++) {
			this.objidtovpathdata[_i].hopiDecode_(__ctx, __buf);
		}
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		__buf.putInt(this.objectidtovpath_count);
		// This check runs after the count has been written. An array longer than 25 is accepted,
		// and only its first 25 entries are sent.
		if (this.objidtovpathdata.length < 25) {
			throw new HopiException(5000087);
		}
		for (int _i = 0; _i < 25; _i++) {
			this.objidtovpathdata[_i].hopiEncode_(__ctx, __buf);
		}
	}
}
