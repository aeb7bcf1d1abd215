/*
 * Carries a creator, a user, a role id, a comment and four spare numbers, and moves them through a
 * HopiBuffer. Decode and encode visit the fields in one fixed order: the two user objects first,
 * then roleid, comment and the spares.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newcheckpointinfo_s {

	public sci_user_id_s creator;
	public sci_user_id_s user;
	public int roleid;
	public String comment;
	public long spare1;
	public long spare2;
	public long spare3;
	public long spare4;

	/**
	 * creator and user are created here because hopiDecode_ reads into the existing objects and
	 * does not allocate them.
	 */
	public sci_newcheckpointinfo_s() {
		creator = new sci_user_id_s();
		user = new sci_user_id_s();
		comment = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.creator.hopiDecode_(__ctx, __buf);
		this.user.hopiDecode_(__ctx, __buf);
		this.roleid = __buf.getInt();
		// Uses the same 1024 size argument as the putText call in hopiEncode_; keep both in step.
		this.comment = __buf.getText(1024);
		this.spare1 = __buf.getUint();
		this.spare2 = __buf.getUint();
		this.spare3 = __buf.getUint();
		this.spare4 = __buf.getUint();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.creator.hopiEncode_(__ctx, __buf);
		this.user.hopiEncode_(__ctx, __buf);
		__buf.putInt(this.roleid);
		__buf.putText(this.comment, 1024);
		__buf.putUint(this.spare1);
		__buf.putUint(this.spare2);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
	}
}
