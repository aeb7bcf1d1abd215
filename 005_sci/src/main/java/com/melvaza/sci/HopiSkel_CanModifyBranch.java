/*
 * Dispatches a CanModifyBranch request to the class named HopiImpl_CanModifyBranch. The server
 * context gets a new formal object and this skeleton before recvArgs. The formal's fields,
 * including branch, are read only after recvArgs returns true. The boolean result tells the caller
 * whether the whole receive-and-call sequence finished without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyBranch implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyBranch hopi_formal = new HopiFormal_CanModifyBranch();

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
			impl_.CanModifyBranch(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.branch);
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
		// If loading, instantiating or casting the named class fails, impl_ gets an object that
		// throws IllegalStateException, which skel's catch turns into false.
		try {
			impl_ = (HopiFunc_CanModifyBranch) java.lang.Class.forName("HopiImpl_CanModifyBranch").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyBranch() {
				public void CanModifyBranch(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s branch)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyBranch is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyBranch impl_;
}
