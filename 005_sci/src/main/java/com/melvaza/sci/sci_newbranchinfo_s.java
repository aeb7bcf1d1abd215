/*
 * Holds the settings for a new branch and copies them to and from a HopiBuffer. The constructor
 * creates the nested owner, group and root objects and sets both strings to empty. hopiDecode_
 * then fills those objects in place, and hopiEncode_ writes the same fields in the same order, so
 * any change to one method must be made to the other.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newbranchinfo_s {

	public sci_user_id_s owner;
	public sci_group_id_s group;
	public String name;
	public String label;
	public sci_objid_s root;
	public int lockmodel;
	public long spare2;
	public long spare3;
	public long spare4;

	/**
	 * hopiDecode_ decodes into these nested instances rather than replacing them, so they must not
	 * be null when it runs.
	 */
	public sci_newbranchinfo_s() {
		owner = new sci_user_id_s();
		group = new sci_group_id_s();
		name = "";
		label = "";
		root = new sci_objid_s();
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiDecode_(__ctx, __buf);
		this.group.hopiDecode_(__ctx, __buf);
		// The 256 here and the 512 on the next line match the sizes passed to putText in
		// hopiEncode_; keep each pair equal.
		this.name = __buf.getText(256);
		this.label = __buf.getText(512);
		this.root.hopiDecode_(__ctx, __buf);
		// lockmodel goes through getInt, while the spare fields go through getUint into longs.
		this.lockmodel = __buf.getInt();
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
		this.root.hopiEncode_(__ctx, __buf);
		__buf.putInt(this.lockmodel);
		__buf.putUint(this.spare2);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
	}
}
