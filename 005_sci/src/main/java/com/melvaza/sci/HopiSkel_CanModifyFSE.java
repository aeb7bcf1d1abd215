/*
 * Runs the CanModifyFSE check on the server side. skel registers a new formal object with the
 * context and receives the arguments into it. It then forwards context, session, user id, role,
 * server, archive and fse to impl_. Success is reported as true and any failure as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyFSE implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyFSE hopi_formal = new HopiFormal_CanModifyFSE();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		// impl_ is static, so skel triggers the reflective lookup only while it is still null, and
		// every later call on any instance reuses the same object.
		if (impl_ == null)
			init();

		try {
			impl_.CanModifyFSE(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.fse);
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
			impl_ = (HopiFunc_CanModifyFSE) java.lang.Class.forName("HopiImpl_CanModifyFSE").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyFSE() {
				public void CanModifyFSE(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole,
						sci_objid_s server, sci_objid_s archive, sci_objid_s fse) throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyFSE is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyFSE impl_;
}
