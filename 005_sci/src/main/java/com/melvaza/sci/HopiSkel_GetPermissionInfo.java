package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
** GetPermissionInfo - Get the permission information associated with a file system element.
*/
public class HopiSkel_GetPermissionInfo implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetPermissionInfo impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetPermissionInfo hopi_formal = new HopiFormal_GetPermissionInfo();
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
			impl_.GetPermissionInfo(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.object,
				hopi_formal.includeOwners,
				hopi_formal.includeInherited,
				hopi_formal.info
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
			impl_ = (HopiFunc_GetPermissionInfo)Class.forName("HopiImpl_GetPermissionInfo").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetPermissionInfo() {
				public void GetPermissionInfo(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_vpath_s	object,
					int	includeOwners,
					int	includeInherited,
					sci_perm_info_list_s	info
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetPermissionInfo is not available");
				}
			};
		}
	}
} // HopiSkel_GetPermissionInfo
