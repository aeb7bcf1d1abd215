/*
 * Serves a CanRenameFSE request. skel registers a new formal object with the server context,
 * receives the arguments, and calls impl_ with fse and dstdir as the last two of eight values. The
 * result is true only if that call returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanRenameFSE implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanRenameFSE hopi_formal = new HopiFormal_CanRenameFSE();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// The client context is read from the formal before any argument arrives.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanRenameFSE(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.dstdir);
			return (true);
		} catch (Exception e) {
			return (false);
		}
	}

	public boolean recv(HopiServerContext sc) {
		return (true);
	}

	public boolean send(HopiServerContext sc) {
		return (true);
	}

	/**
	 * Chooses the implementation once. It uses the reflectively created HopiImpl_CanRenameFSE when
	 * that class loads and casts, and otherwise an anonymous HopiFunc_CanRenameFSE whose method
	 * throws IllegalStateException.
	 */
	public void init() {
		try {
			impl_ = (HopiFunc_CanRenameFSE) java.lang.Class.forName("HopiImpl_CanRenameFSE").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanRenameFSE() {
				public void CanRenameFSE(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole,
						sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s dstdir)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanRenameFSE is not available");
				}
			};
		}
	}

	static HopiFunc_CanRenameFSE impl_;
}
