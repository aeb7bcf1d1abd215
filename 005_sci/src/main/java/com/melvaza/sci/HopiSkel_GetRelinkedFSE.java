package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
** GetRelinkedFSE - Get the FSE to which this FSE is linked, after taking into account if it has been relinked.
*/
public class HopiSkel_GetRelinkedFSE implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetRelinkedFSE impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetRelinkedFSE hopi_formal = new HopiFormal_GetRelinkedFSE();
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
			impl_.GetRelinkedFSE(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.server,
				hopi_formal.archive,
				hopi_formal.fse,
				hopi_formal.relinked,
				hopi_formal.direction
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
			impl_ = (HopiFunc_GetRelinkedFSE)Class.forName("HopiImpl_GetRelinkedFSE").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetRelinkedFSE() {
				public void GetRelinkedFSE(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_objid_s	server,
					sci_objid_s	archive,
					sci_objid_s	fse,
					sci_objid_s	relinked,
					intScalar	direction
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetRelinkedFSE is not available");
				}
			};
		}
	}
} // HopiSkel_GetRelinkedFSE
