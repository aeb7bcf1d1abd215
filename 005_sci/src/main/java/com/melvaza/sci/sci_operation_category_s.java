/*
 * Encodes an operation category as its name, display name, description and operation list, each
 * through its own codec, then a custom flag. Encode and decode keep the same order and both check
 * the context's data version.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_operation_category_s {
	public sci_small_string_s name = new sci_small_string_s();
	public sci_medium_string_s display_name = new sci_medium_string_s();
	public sci_medium_string_s description = new sci_medium_string_s();
	public sci_small_string_list_s oplist = new sci_small_string_list_s();
	public boolean iscustom;

	public sci_operation_category_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.name.hopiDecode_(_h, _b);
		this.display_name.hopiDecode_(_h, _b);
		this.description.hopiDecode_(_h, _b);
		this.oplist.hopiDecode_(_h, _b);
		// The flag is present on the wire only at data version 10 or higher. At version 9,
		// decoding stops after the list and leaves iscustom as it was.
		if (_h.getDataVersion() >= 10) {
			this.iscustom = _b.getBool();
		}
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.name.hopiEncode_(_h, _b);
		this.display_name.hopiEncode_(_h, _b);
		this.description.hopiEncode_(_h, _b);
		this.oplist.hopiEncode_(_h, _b);
		if (_h.getDataVersion() >= 10) {
			_b.putBool(this.iscustom);
		}
	}
}
