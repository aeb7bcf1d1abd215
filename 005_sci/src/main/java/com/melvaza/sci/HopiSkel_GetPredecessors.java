package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

/**
** GetPredecessors - Get the predecessors of an FSE.
*/
public class HopiSkel_GetPredecessors implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetPredecessors impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetPredecessors hopi_formal = new HopiFormal_GetPredecessors();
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
			impl_.GetPredecessors(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.server,
				hopi_formal.archive,
				hopi_formal.fse,
				hopi_formal.firstpredfse,
				hopi_formal.firstpredrelation,
				hopi_formal.secondpredfse,
				hopi_formal.secondpredrelation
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
			impl_ = (HopiFunc_GetPredecessors)Class.forName("HopiImpl_GetPredecessors").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetPredecessors() {
				public void GetPredecessors(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_objid_s	server,
					sci_objid_s	archive,
					sci_objid_s	fse,
					sci_objid_s	firstpredfse,
					longScalar	firstpredrelation,
					sci_objid_s	secondpredfse,
					longScalar	secondpredrelation
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetPredecessors is not available");
				}
			};
		}
	}
} // HopiSkel_GetPredecessors
