/*
 * Holds two int settings and six spare unsigned values, and reads or writes them through a
 * HopiBuffer in declaration order. There is no constructor because every field is primitive and
 * starts at zero.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newiterinfo_s {

	public int recurseq;
	public int pathtype;
	public long spare1;
	public long spare2;
	public long spare3;
	public long spare4;
	public long spare5;
	public long spare6;

	/**
	 * Overwrites all eight fields, so the object's earlier contents do not affect the result.
	 */
	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.recurseq = __buf.getInt();
		this.pathtype = __buf.getInt();
		this.spare1 = __buf.getUint();
		this.spare2 = __buf.getUint();
		this.spare3 = __buf.getUint();
		this.spare4 = __buf.getUint();
		this.spare5 = __buf.getUint();
		this.spare6 = __buf.getUint();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// The two ints go first, then the six spares, matching the order hopiDecode_ reads.
		__buf.putInt(this.recurseq);
		__buf.putInt(this.pathtype);
		__buf.putUint(this.spare1);
		__buf.putUint(this.spare2);
		__buf.putUint(this.spare3);
		__buf.putUint(this.spare4);
		__buf.putUint(this.spare5);
		__buf.putUint(this.spare6);
	}
}
