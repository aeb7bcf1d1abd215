/*
 * Handles a CanRenameEdition request by receiving context, session, user id, role, server, archive
 * and edition into a new formal object and passing them to impl_. impl_ is a static field filled
 * by init on first need, either with the named implementation class or with an object that always
 * throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanRenameEdition implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanRenameEdition hopi_formal = new HopiFormal_CanRenameEdition();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		// The fallback object from init is not null, so once a lookup has failed skel never
		// retries it.
		if (impl_ == null)
			init();

		try {
			impl_.CanRenameEdition(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
					hopi_formal.server, hopi_formal.archive, hopi_formal.edition);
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
			impl_ = (HopiFunc_CanRenameEdition) java.lang.Class.forName("HopiImpl_CanRenameEdition").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanRenameEdition() {
				public void CanRenameEdition(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s edition)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanRenameEdition is not available");
				}
			};
		}
	}

	static HopiFunc_CanRenameEdition impl_;
}
