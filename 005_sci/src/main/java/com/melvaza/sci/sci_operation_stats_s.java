/*
 * Serializes per-operation statistics: the operation name, then a count and three durations. All
 * four numbers pass through getUint and putUint into long fields, in the same order on both sides.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_operation_stats_s {
	public String operationname = "";
	public long count;
	public long avgDuration;
	public long minDuration;
	public long maxDuration;
	public sci_operation_stats_s() {
	}

	public final void hopiDecode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		// The name uses a length argument of 256 in both directions.
		this.operationname = _b.getText(256);
		this.count = _b.getUint();
		this.avgDuration = _b.getUint();
		this.minDuration = _b.getUint();
		this.maxDuration = _b.getUint();
	}

	public final void hopiEncode_(HopiContext _h, HopiBuffer _b)
			 throws HopiException {
		_b.putText(this.operationname, 256);
		_b.putUint(this.count);
		_b.putUint(this.avgDuration);
		_b.putUint(this.minDuration);
		_b.putUint(this.maxDuration);
	}
}
