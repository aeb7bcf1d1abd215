/*
 * Pairs an int errtype with a path string and sends them through a HopiBuffer in that order, with
 * the path sized 1024 on both sides.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objectidtovpath_s {
	public int errtype;
	public String path;

	/**
	 * path starts empty rather than null; errtype defaults to zero.
	 */
	public sci_objectidtovpath_s() {
		path = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.errtype = __buf.getInt();
		this.path = __buf.getText(1024);
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		__buf.putInt(this.errtype);
		__buf.putText(this.path, 1024);
	}
}
