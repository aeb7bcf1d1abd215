/*
 * Serializes permission attributes: the entry list through its own codec, then a modification
 * time, the modifier text and two flags. Encode and decode keep this order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_perm_attribs_s {
	public sci_perm_entry_list_s entries = new sci_perm_entry_list_s();
	public int lastmodified;
	public String lastmodifier = "";
	public boolean isprivate;
	public boolean inherit;

	public sci_perm_attribs_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.entries.hopiDecode_(_h, _b);
		this.lastmodified = _b.getInt();
		// The text length argument is 0x7fffffff (Integer.MAX_VALUE) rather than the 256 used by
		// the operation records.
		this.lastmodifier = _b.getText(0x7fffffff);
		this.isprivate = _b.getBool();
		this.inherit = _b.getBool();
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.entries.hopiEncode_(_h, _b);
		_b.putInt(this.lastmodified);
		_b.putText(this.lastmodifier, 0x7fffffff);
		_b.putBool(this.isprivate);
		_b.putBool(this.inherit);
	}
}
