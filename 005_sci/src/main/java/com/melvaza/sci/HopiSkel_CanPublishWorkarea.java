/*
 * Forwards a CanPublishWorkarea request to its implementation after receiving the arguments. The
 * formal object is created per call, so no argument values carry over between requests; only impl_
 * persists across calls and instances. skel returns false if receiving fails or the call throws,
 * and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanPublishWorkarea implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanPublishWorkarea hopi_formal = new HopiFormal_CanPublishWorkarea();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// The client context is taken from the new formal's context member before any arguments
		// are received, and is set alongside the formal and this skeleton.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanPublishWorkarea(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.branch, hopi_formal.workarea);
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
			impl_ = (HopiFunc_CanPublishWorkarea) java.lang.Class.forName("HopiImpl_CanPublishWorkarea").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanPublishWorkarea() {
				public void CanPublishWorkarea(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s workarea)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanPublishWorkarea is not available");
				}
			};
		}
	}

	static HopiFunc_CanPublishWorkarea impl_;
}
