/*
 * Holds the connection settings for a new session: host name, port, role id, several numeric
 * options, a path for SSL and a protocol number. It serializes them through a HopiBuffer, with
 * hopiDecode_ and hopiEncode_ sharing one field order. The constructor only sets the two strings,
 * since the remaining fields are primitives that default to zero.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newsessioninfo_s {

	public String hostname;
	public int portnum;
	public int roleid;
	public int useenvq;
	public long smsarena;
	public long loglevel;
	public String sslpath;
	public int protocol;
	public long spare1;
	public long spare2;

	public sci_newsessioninfo_s() {
		hostname = "";
		sslpath = "";
	}

	public final void hopiDecode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		// hostname is sized 256 and sslpath 1024, the same sizes hopiEncode_ passes; keep each
		// pair matched.
		this.hostname = __buf.getText(256);
		this.portnum = __buf.getInt();
		this.roleid = __buf.getInt();
		this.useenvq = __buf.getInt();
		// smsarena and loglevel are unsigned values held in longs, while portnum, roleid, useenvq
		// and protocol use signed int calls.
		this.smsarena = __buf.getUint();
		this.loglevel = __buf.getUint();
		this.sslpath = __buf.getText(1024);
		this.protocol = __buf.getInt();
		this.spare1 = __buf.getUint();
		this.spare2 = __buf.getUint();
	}

	public final void hopiEncode_(HopiContext __ctx, HopiBuffer __buf)
			throws HopiException {

		__buf.putText(this.hostname, 256);
		__buf.putInt(this.portnum);
		__buf.putInt(this.roleid);
		__buf.putInt(this.useenvq);
		__buf.putUint(this.smsarena);
		__buf.putUint(this.loglevel);
		__buf.putText(this.sslpath, 1024);
		__buf.putInt(this.protocol);
		__buf.putUint(this.spare1);
		__buf.putUint(this.spare2);
	}
}
