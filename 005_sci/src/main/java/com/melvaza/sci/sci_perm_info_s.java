/*
 * Pairs a permission entry list with an object path, encoding the entries first and the path
 * second. Decode reads them back in that same order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_perm_info_s {
	public sci_perm_entry_list_s entries = new sci_perm_entry_list_s();
	public sci_vpath_s object = new sci_vpath_s();
	public sci_perm_info_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.entries.hopiDecode_(_h, _b);
		this.object.hopiDecode_(_h, _b);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.entries.hopiEncode_(_h, _b);
		this.object.hopiEncode_(_h, _b);
	}
}
