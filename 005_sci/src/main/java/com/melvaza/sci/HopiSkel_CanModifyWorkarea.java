/*
 * Bridges a CanModifyWorkarea request from the server context to a lazily loaded implementation. A
 * new formal object receives the arguments. Its seven fields, ending with workarea, are then
 * passed to impl_, and the call's normal return or exception becomes true or false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyWorkarea implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyWorkarea hopi_formal = new HopiFormal_CanModifyWorkarea();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		// On every request, handshake is switched off and the IO state set to 256 before recvArgs;
		// this class sets both and never reads them back.
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanModifyWorkarea(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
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
			impl_ = (HopiFunc_CanModifyWorkarea) java.lang.Class.forName("HopiImpl_CanModifyWorkarea").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyWorkarea() {
				public void CanModifyWorkarea(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyWorkarea is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyWorkarea impl_;
}
