/*
 * Combines an fse record, a tag record, a path and six int settings, and moves them through a
 * HopiBuffer. The constructor creates fse and tag so that hopiDecode_ can decode into them. Both
 * methods handle fse and tag first, then path, then the ints in declaration order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_oafse_s {

	public sci_fse_s fse;
	public sci_tag_s tag;
	public String path;
	public int filekind;
	public int last;
	public int isarearoot;
	public int canmodify;
	public int canlock;
	public int canedit;

	public sci_oafse_s() {
		fse = new sci_fse_s();
		tag = new sci_tag_s();
		path = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.fse.hopiDecode_(__ctx, __buf);
		this.tag.hopiDecode_(__ctx, __buf);
		// Size 1024 matches the putText call in hopiEncode_.
		this.path = __buf.getText(1024);
		// The six ints are read in the order filekind, last, isarearoot, canmodify, canlock,
		// canedit; hopiEncode_ must write them in that same order.
		this.filekind = __buf.getInt();
		this.last = __buf.getInt();
		this.isarearoot = __buf.getInt();
		this.canmodify = __buf.getInt();
		this.canlock = __buf.getInt();
		this.canedit = __buf.getInt();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		this.fse.hopiEncode_(__ctx, __buf);
		this.tag.hopiEncode_(__ctx, __buf);
		__buf.putText(this.path, 1024);
		__buf.putInt(this.filekind);
		__buf.putInt(this.last);
		__buf.putInt(this.isarearoot);
		__buf.putInt(this.canmodify);
		__buf.putInt(this.canlock);
		__buf.putInt(this.canedit);
	}
}
