/*
 * Receives a CanReadFSE request and calls the shared implementation with its seven arguments,
 * ending with the fse object id. Setup on the server context comes first, then recvArgs, then lazy
 * loading of impl_, then the call. skel's boolean reports whether this sequence ran to the end.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanReadFSE implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanReadFSE hopi_formal = new HopiFormal_CanReadFSE();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanReadFSE(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.fse);
			return (true);
		} catch (Exception e) {
			// A thrown exception, such as the one from init's fallback when the class cannot be
			// loaded, becomes false, and the exception itself is dropped.
			return (false);
		}
	}

	public boolean recv(HopiServerContext sc) {
		return (true);
	}

	public boolean send(HopiServerContext sc) {
		return (true);
	}

	public void init() {
		try {
			impl_ = (HopiFunc_CanReadFSE) java.lang.Class.forName("HopiImpl_CanReadFSE").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanReadFSE() {
				public void CanReadFSE(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole,
						sci_objid_s server, sci_objid_s archive, sci_objid_s fse) throws HopiException {
					throw new IllegalStateException("HopiImpl_CanReadFSE is not available");
				}
			};
		}
	}

	static HopiFunc_CanReadFSE impl_;
}
