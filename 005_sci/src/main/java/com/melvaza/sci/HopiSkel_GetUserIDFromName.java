/*
 * Forwards a GetUserIDFromName request to an implementation loaded by class name on first use,
 * passing the username and userid holder read into a per-call formal. The result is false if the
 * arguments cannot be read or the implementation throws any Exception, true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetUserIDFromName implements HopiSkel {
	/**
	 * One implementation per class, not per instance.
	 */
	static HopiFunc_GetUserIDFromName impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetUserIDFromName hopi_formal = new HopiFormal_GetUserIDFromName();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetUserIDFromName(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.username,
			 hopi_formal.userid
			);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public boolean recv(HopiServerContext sc) {
		return true;
	}

	public boolean send(HopiServerContext sc) {
		return true;
	}

	public void init() {
		// load the implementation by name; fall back to a throwing stub
		try {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = (HopiFunc_GetUserIDFromName)
			Class.forName("HopiImpl_GetUserIDFromName").newInstance();
		} catch (Exception e) {
			// Anonymous stub used when loading fails; each call throws without touching userid.
			impl_ = new HopiFunc_GetUserIDFromName() {
				public void GetUserIDFromName(
				 sci_hopi_s context,
				 sci_session_s session,
				 String username,
				 sci_user_id_s userid)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetUserIDFromName is not available");
				}
			};
		}
	}
}
