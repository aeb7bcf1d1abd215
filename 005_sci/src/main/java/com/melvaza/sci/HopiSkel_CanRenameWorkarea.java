/*
 * Routes a CanRenameWorkarea request from the server context to a shared implementation. On each
 * call, a new formal object is registered, filled by recvArgs, and its seven fields are passed on;
 * the static impl_ is loaded once and then reused. skel returns false on a receive failure or any
 * exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanRenameWorkarea implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanRenameWorkarea hopi_formal = new HopiFormal_CanRenameWorkarea();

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
			impl_.CanRenameWorkarea(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.workarea);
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

	public void init() {
		try {
			impl_ = (HopiFunc_CanRenameWorkarea) java.lang.Class.forName("HopiImpl_CanRenameWorkarea").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanRenameWorkarea() {
				public void CanRenameWorkarea(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanRenameWorkarea is not available");
				}
			};
		}
	}

	/**
	 * Shared by every instance of this skeleton; it stays null until the first skel call that gets
	 * past recvArgs, or until a direct init call.
	 */
	static HopiFunc_CanRenameWorkarea impl_;
}
