/*
 * Carries owner, group, two int settings, a file name, a comment and two spares for a new tag, and
 * moves them through a HopiBuffer. The constructor makes the nested user and group objects that
 * hopiDecode_ decodes into. Both methods use one shared field order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newtaginfo_s {

	public sci_user_id_s owner;
	public sci_group_id_s group;
	public int updatefseq;
	public int editstate;
	public String filename;
	public String comment;
	public long spare3;
	public long spare4;

	/**
	 * Only spare3 and spare4 exist here; no other spare fields are declared.
	 */
	public sci_newtaginfo_s() {
		owner = new sci_user_id_s();
		group = new sci_group_id_s();
		filename = "";
		comment = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiDecode_(__ctx, __buf);
		this.group.hopiDecode_(__ctx, __buf);
		this.updatefseq = __buf.getInt();
		this.editstate = __buf.getInt();
		// filename uses size 256 and comment 1024, the same values hopiEncode_ passes.
		this.filename = __buf.getText(256);
		this.comment = __buf.getText(1024);
		this.spare3 = __buf.getUint();
		this.spare4 = __buf.getUint();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.owner.hopiEncode_(__ctx, __buf);
		this.group.hopiEncode_(__ctx, __buf);
		__buf.putInt(this.updatefseq);
		__buf.putInt(this.editstate);
		__buf.putText(this.filename, 256);
		__buf.putText(this.comment, 1024);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
	}
}
