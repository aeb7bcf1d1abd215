/*
 * Carries a single operation text, using 256 as its length argument both when encoding and when
 * decoding.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_permission_context_s {
	public String operation = "";
	public sci_permission_context_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.operation = _b.getText(256);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putText(this.operation, 256);
	}
}
