package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
** GetRoleIDFromName - Get the SCI role id for a given role name.
*/
public class HopiSkel_GetRoleIDFromName implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetRoleIDFromName impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetRoleIDFromName hopi_formal = new HopiFormal_GetRoleIDFromName();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);

		// The formal is registered and its context passed on before arguments arrive, so recvArgs
		// fills this same object.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		// If receiving fails, the call ends here and no implementation is loaded.
		if (!sc.recvArgs()) {
			return false;
		}

		if (impl_ == null) {
			init();
		}
		try {
			impl_.GetRoleIDFromName(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.rolestring,
				hopi_formal.userrolep
				);
			return true;
		} catch (Exception e) {
			// Any exception from the implementation, HopiException included, comes back only as
			// false.
			return false;
		}
	}

	public boolean recv(com.melvaza.hopi.HopiServerContext sc) {
		return true;
	}

	public boolean send(com.melvaza.hopi.HopiServerContext sc) {
		return true;
	}

	/** Try to find an implementation class and instantiate one. */
	public void init() {
		try {
			// The name has no package prefix. If the implementation class cannot be loaded, the
			// stub throws, so skel returns false.
			impl_ = (HopiFunc_GetRoleIDFromName)Class.forName("HopiImpl_GetRoleIDFromName").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetRoleIDFromName() {
				public void GetRoleIDFromName(
					sci_hopi_s	context,
					sci_session_s	session,
					String	rolestring,
					intScalar	userrolep
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetRoleIDFromName is not available");
				}
			};
		}
	}
} // HopiSkel_GetRoleIDFromName
