/*
 * Serializes one operation description in a fixed order: four string fields, two flags, two string
 * lists, then a counted array of object type ints. Encode and decode follow the same sequence, so
 * any change to the field order must be made in both. The nested strings and lists delegate to
 * their own codecs, while the flags and ints go straight to the buffer.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_operation_info_s {
	public static final int kOpt = 4;
	public static final int kMax = 64;
	public sci_small_string_s name = new sci_small_string_s();
	public sci_medium_string_s display_name = new sci_medium_string_s();
	public sci_medium_string_s description = new sci_medium_string_s();
	public sci_small_string_s category = new sci_small_string_s();
	public boolean iscustom;
	public boolean isexternal;
	public sci_small_string_list_s required_checks = new sci_small_string_list_s();
	public sci_small_string_list_s role_based_checks = new sci_small_string_list_s();
	public int type_count;
	public int[] object_types;

	public sci_operation_info_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.name.hopiDecode_(_h, _b);
		this.display_name.hopiDecode_(_h, _b);
		this.description.hopiDecode_(_h, _b);
		this.category.hopiDecode_(_h, _b);
		// Both flags are read unconditionally, with no data version check.
		this.iscustom = _b.getBool();
		this.isexternal = _b.getBool();
		this.required_checks.hopiDecode_(_h, _b);
		this.role_based_checks.hopiDecode_(_h, _b);
		// type_count comes first on the wire and sets how many ints follow.
		this.type_count = _b.getInt();
		// With a count of zero or less, no ints are read and object_types keeps its previous
		// contents.
		if (this.type_count > 0){
			// The cap here is kMax (64). A count of 65 throws before anything is allocated.
			if ((this.type_count > 64)){ //overflow
				throw new HopiException(5000086);
			}
			// The array is replaced only when its length differs from the count. A count of 3
			// against an existing int[3] reuses it.
			if ((this.object_types == null)
					|| (this.object_types.length != this.type_count)) {
				this.object_types = new int[this.type_count];
			}
			// Fills exactly type_count ints into the array.
			_b.getIntArray(this.object_types, this.type_count);
		}
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		this.name.hopiEncode_(_h, _b);
		this.display_name.hopiEncode_(_h, _b);
		this.description.hopiEncode_(_h, _b);
		this.category.hopiEncode_(_h, _b);
		_b.putBool(this.iscustom);
		_b.putBool(this.isexternal);
		this.required_checks.hopiEncode_(_h, _b);
		this.role_based_checks.hopiEncode_(_h, _b);
		_b.putInt(this.type_count);
		if (this.type_count > 0){
			// Passes type_count and kMax (64) to the buffer along with the array.
			_b.putIntArray(this.object_types, this.type_count, 64);
		}

	}
}
