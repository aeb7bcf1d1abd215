/*
 * Holds an object id as a 12-byte array and copies those bytes to and from a HopiBuffer.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objid_s {

	public byte[] value = new byte[12];

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// A null array or one of the wrong length is replaced before reading, so getByteArray
		// always fills a 12-byte array.
		if (this.value == null || this.value.length != 12) {
			this.value = new byte[12];
		}
		__buf.getByteArray(this.value, 12);
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// Unlike decode, this does not check value's length before writing.
		__buf.putByteArray(this.value, 12, 12);
	}
}
