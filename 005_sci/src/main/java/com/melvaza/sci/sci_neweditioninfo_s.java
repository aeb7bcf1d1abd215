/*
 * Holds owner, group, name, label, flags and four spare values for a new edition and serializes
 * them through a HopiBuffer. The constructor prepares the nested objects and empty strings that
 * hopiDecode_ fills in place. Encode and decode walk the fields in the same sequence.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_neweditioninfo_s {

	public sci_user_id_s owner;
	public sci_group_id_s group;
	public String name;
	public String label;
	public long flags;
	public long spare1;
	public long spare2;
	public long spare3;
	public long spare4;

	/**
	 * owner and group must exist before decoding, because their own hopiDecode_ is called on these
	 * instances.
	 */
	public sci_neweditioninfo_s() {
		owner = new sci_user_id_s();
		group = new sci_group_id_s();
		name = "";
		label = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiDecode_(__ctx, __buf);
		this.group.hopiDecode_(__ctx, __buf);
		this.name = __buf.getText(256);
		this.label = __buf.getText(512);
		// flags is read as an unsigned value into a long, the same way as the spares, and is
		// written back with putUint.
		this.flags = __buf.getUint();
		this.spare1 = __buf.getUint();
		this.spare2 = __buf.getUint();
		this.spare3 = __buf.getUint();
		this.spare4 = __buf.getUint();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiEncode_(__ctx, __buf);
		this.group.hopiEncode_(__ctx, __buf);
		__buf.putText(this.name, 256);
		__buf.putText(this.label, 512);
		__buf.putUint(this.flags);
		__buf.putUint(this.spare1);
		__buf.putUint(this.spare2);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
	}
}
