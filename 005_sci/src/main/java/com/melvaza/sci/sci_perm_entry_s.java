/*
 * Serializes one permission entry as three ints interleaved with three texts, in the same order on
 * both sides. Every text uses 0x7fffffff (Integer.MAX_VALUE) as its length argument. kOwnerEntry
 * (0) and kRegularEntry (1) are declared here, but neither codec reads them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_perm_entry_s {
	public static final int kOwnerEntry = 0;
	public static final int kRegularEntry = 1;
	public int isgroup;
	public String principal = "";
	public String role = "";
	public int kind;
	public int lastmodified;
	public String lastmodifier = "";
	public sci_perm_entry_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		// isgroup and kind are plain ints on the wire, not booleans.
		this.isgroup = _b.getInt();
		this.principal = _b.getText(0x7fffffff);
		this.role = _b.getText(0x7fffffff);
		this.kind = _b.getInt();
		this.lastmodified = _b.getInt();
		this.lastmodifier = _b.getText(0x7fffffff);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putInt(this.isgroup);
		_b.putText(this.principal, 0x7fffffff);
		_b.putText(this.role, 0x7fffffff);
		_b.putInt(this.kind);
		_b.putInt(this.lastmodified);
		_b.putText(this.lastmodifier, 0x7fffffff);
	}
}
