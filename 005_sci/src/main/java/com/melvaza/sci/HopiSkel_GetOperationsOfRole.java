package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
** GetOperationsOfRole - Get a list of operations that are associated with a role.
*/
public class HopiSkel_GetOperationsOfRole implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetOperationsOfRole impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetOperationsOfRole hopi_formal = new HopiFormal_GetOperationsOfRole();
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
			impl_.GetOperationsOfRole(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.role,
				hopi_formal.recurse,
				hopi_formal.oplist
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
			// The name has no package prefix. Failure to find, create or cast it selects the
			// throwing implementation below.
			impl_ = (HopiFunc_GetOperationsOfRole)Class.forName("HopiImpl_GetOperationsOfRole").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetOperationsOfRole() {
				public void GetOperationsOfRole(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_small_string_s	role,
					int	recurse,
					sci_small_string_list_s	oplist
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetOperationsOfRole is not available");
				}
			};
		}
	}
} // HopiSkel_GetOperationsOfRole
