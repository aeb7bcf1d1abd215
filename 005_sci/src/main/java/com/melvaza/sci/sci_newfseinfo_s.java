/*
 * Describes a new file-system entry: owner, group, name, label, flags, a directory object id and
 * four spares, encoded to and decoded from a HopiBuffer. The constructor builds every nested
 * object so that hopiDecode_ can fill them in place. Both methods use one field order, with
 * directory placed between flags and the spares, and that position must match on both sides.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newfseinfo_s {

	public sci_user_id_s owner;
	public sci_group_id_s group;
	public String name;
	public String label;
	public long flags;
	public sci_objid_s directory;
	public long spare1;
	public long spare2;
	public long spare3;
	public long spare4;

	/**
	 * directory is allocated here as well as owner and group, since hopiDecode_ calls into all
	 * three.
	 */
	public sci_newfseinfo_s() {
		owner = new sci_user_id_s();
		group = new sci_group_id_s();
		name = "";
		label = "";
		directory = new sci_objid_s();
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiDecode_(__ctx, __buf);
		this.group.hopiDecode_(__ctx, __buf);
		this.name = __buf.getText(256);
		this.label = __buf.getText(512);
		this.flags = __buf.getUint();
		// directory is read after flags and before spare1, the same place hopiEncode_ writes it.
		this.directory.hopiDecode_(__ctx, __buf);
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
		this.directory.hopiEncode_(__ctx, __buf);
		__buf.putUint(this.spare1);
		__buf.putUint(this.spare2);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
	}
}
