/*
 * Handles a CanModifyUserAttributes request. Its argument set differs from the other checks in
 * this package: it has no role, server or archive, but it does have a user-attribute type list and
 * a boolean list. skel receives them into a new formal object and then hands both lists to impl_,
 * which is loaded by class name on first use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanModifyUserAttributes implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanModifyUserAttributes hopi_formal = new HopiFormal_CanModifyUserAttributes();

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
			// skel reads nothing back from errlist after this call; the outcome it reports is only
			// whether the call threw.
			impl_.CanModifyUserAttributes(hopi_formal.context, hopi_formal.session, hopi_formal.userid,
					hopi_formal.userattrtypelist, hopi_formal.errlist);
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
			impl_ = (HopiFunc_CanModifyUserAttributes) java.lang.Class.forName("HopiImpl_CanModifyUserAttributes")
					.newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanModifyUserAttributes() {
				public void CanModifyUserAttributes(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						sci_user_attr_type_list_s userattrtypelist, sci_bool_list_s errlist) throws HopiException {
					throw new IllegalStateException("HopiImpl_CanModifyUserAttributes is not available");
				}
			};
		}
	}

	static HopiFunc_CanModifyUserAttributes impl_;
}
