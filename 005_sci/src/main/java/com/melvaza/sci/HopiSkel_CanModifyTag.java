/*
 * Receives a CanModifyTag request and calls the shared implementation with the formal's eight
 * fields, the last being an owner user id. The steps run in a fixed order: register the formal and
 * this skeleton, set handshake off and IO state 256, receive, load impl_ if needed, then call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyTag implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyTag hopi_formal = new HopiFormal_CanModifyTag();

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
			// Every exception from the call, including the IllegalStateException from init's
			// fallback, ends in the catch below as false, with nothing logged or rethrown.
			impl_.CanModifyTag(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.tag, hopi_formal.owner);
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
			impl_ = (HopiFunc_CanModifyTag) java.lang.Class.forName("HopiImpl_CanModifyTag").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyTag() {
				public void CanModifyTag(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole,
						sci_objid_s server, sci_objid_s archive, sci_objid_s tag, sci_user_id_s owner)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyTag is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyTag impl_;
}
