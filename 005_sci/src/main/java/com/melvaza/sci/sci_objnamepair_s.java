/*
 * Writes and reads one object id and then a name, in that order, with the id delegating to its own
 * codec.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_objnamepair_s {
	public sci_objid_s objid = new sci_objid_s();
	public String name = "";
	public sci_objnamepair_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.objid.hopiDecode_(_h, _b);
		// Both sides pass 0x100 (256) as the text length argument, so the two formats match.
		this.name = _b.getText(0x100);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.objid.hopiEncode_(_h, _b);
		_b.putText(this.name, 0x100);
	}
}
