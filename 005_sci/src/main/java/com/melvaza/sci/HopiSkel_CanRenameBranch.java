/*
 * Serves CanRenameBranch the same way as the other checks in this package. A per-call formal
 * object is registered with the server context and filled by recvArgs, and its fields up to branch
 * are passed to impl_. The call completing without an exception is the only path to true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanRenameBranch implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanRenameBranch hopi_formal = new HopiFormal_CanRenameBranch();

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
			impl_.CanRenameBranch(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrole,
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
		try {
			// Class.forName uses the simple name HopiImpl_CanRenameBranch with no package prefix,
			// and the new instance must implement HopiFunc_CanRenameBranch for the cast to
			// succeed.
			impl_ = (HopiFunc_CanRenameBranch) java.lang.Class.forName("HopiImpl_CanRenameBranch").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanRenameBranch() {
				public void CanRenameBranch(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s branch)
						throws HopiException {
					throw new IllegalStateException("HopiImpl_CanRenameBranch is not available");
				}
			};
		}
	}

	static HopiFunc_CanRenameBranch impl_;
}
