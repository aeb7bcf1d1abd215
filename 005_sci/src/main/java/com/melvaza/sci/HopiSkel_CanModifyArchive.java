/*
 * Answers one CanModifyArchive request per skel call. skel creates a new formal-argument object,
 * hands it and this skeleton to the server context, asks the context to receive the arguments,
 * then passes the formal's six fields to impl_, a static implementation found by class name on
 * first use. It returns true only when that implementation call ends normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyArchive implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyArchive hopi_formal = new HopiFormal_CanModifyArchive();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		// A failed receive returns false at once, so impl_ is neither loaded nor called.
		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanModifyArchive(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive);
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
			impl_ = (HopiFunc_CanModifyArchive) java.lang.Class.forName("HopiImpl_CanModifyArchive").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyArchive() {
				public void CanModifyArchive(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive) throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyArchive is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyArchive impl_;
}
