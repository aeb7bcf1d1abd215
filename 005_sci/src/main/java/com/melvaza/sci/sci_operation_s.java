/*
 * Serializes one operation record in a fixed order: id, the start time split into two ints, the
 * user, three texts and some int flags, and a thread value. Decode mirrors encode field by field,
 * so the two must change together. Only the user delegates to a nested codec.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_operation_s {
	public long operationid;
	public int starttime;
	public int starttimensec;
	public sci_user_id_s user = new sci_user_id_s();
	public String operationname = "";
	public String arg = "";
	public int isuserset;
	public int isaborted;
	public long thread;
	public String storename = "";
	public sci_operation_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		// operationid and thread go through getUint and putUint and are held in long fields.
		this.operationid = _b.getUint();
		this.starttime = _b.getInt();
		this.starttimensec = _b.getInt();
		this.user.hopiDecode_(_h, _b);
		// Every text field uses 256 as its length argument on both sides.
		this.operationname = _b.getText(256);
		this.arg = _b.getText(256);
		this.isuserset = _b.getInt();
		this.isaborted = _b.getInt();
		this.thread = _b.getUint();
		this.storename = _b.getText(256);
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putUint(this.operationid);
		_b.putInt(this.starttime);
		_b.putInt(this.starttimensec);
		this.user.hopiEncode_(_h, _b);
		_b.putText(this.operationname, 256);
		_b.putText(this.arg, 256);
		_b.putInt(this.isuserset);
		_b.putInt(this.isaborted);
		_b.putUint(this.thread);
		_b.putText(this.storename, 256);
	}
}
