/*
 * Wraps a single sci_objid_s and passes both decode and encode directly to it, so its wire form is
 * the same as a bare sci_objid_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objectid_s {

	public sci_objid_s objid;

	/**
	 * objid must exist before decoding, because hopiDecode_ calls into it.
	 */
	public sci_objectid_s() {
		objid = new sci_objid_s();
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.objid.hopiDecode_(__ctx, __buf);
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.objid.hopiEncode_(__ctx, __buf);
	}
}
