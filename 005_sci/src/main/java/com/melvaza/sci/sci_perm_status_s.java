/*
 * Carries a single message text, using 0x7fffffff (Integer.MAX_VALUE) as its length argument both
 * when writing and when reading.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_perm_status_s {
	public String message = "";
	public sci_perm_status_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.message = _b.getText(0x7fffffff);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putText(this.message, 0x7fffffff);
	}
}
