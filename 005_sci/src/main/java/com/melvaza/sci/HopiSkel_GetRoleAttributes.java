package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
** GetRoleAttributes - Get the attributes associated with one (or more) roles.
*/
public class HopiSkel_GetRoleAttributes implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetRoleAttributes impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetRoleAttributes hopi_formal = new HopiFormal_GetRoleAttributes();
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
			impl_.GetRoleAttributes(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.rolelist,
				hopi_formal.attrlist,
				hopi_formal.errlist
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
			impl_ = (HopiFunc_GetRoleAttributes)Class.forName("HopiImpl_GetRoleAttributes").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetRoleAttributes() {
				public void GetRoleAttributes(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_small_string_list_s	rolelist,
					sci_role_attr_list_s	attrlist,
					sci_errno_list_s	errlist
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetRoleAttributes is not available");
				}
			};
		}
	}
} // HopiSkel_GetRoleAttributes
