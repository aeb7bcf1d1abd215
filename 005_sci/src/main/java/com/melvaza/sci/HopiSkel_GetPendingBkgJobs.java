package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
** GetPendingBkgJobs - Get a list of pending background jobs.
*/
public class HopiSkel_GetPendingBkgJobs implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetPendingBkgJobs impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetPendingBkgJobs hopi_formal = new HopiFormal_GetPendingBkgJobs();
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
			impl_.GetPendingBkgJobs(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.archive,
				hopi_formal.jobslist
				);
			return true;
		} catch (Exception e) {
			// Any exception from the implementation is reported only as false.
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
			// The name has no package prefix. Any failure to find, create or cast it selects the
			// throwing implementation.
			impl_ = (HopiFunc_GetPendingBkgJobs)Class.forName("HopiImpl_GetPendingBkgJobs").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetPendingBkgJobs() {
				public void GetPendingBkgJobs(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_objid_s	archive,
					sci_pendingbkgjobslist_s	jobslist
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetPendingBkgJobs is not available");
				}
			};
		}
	}
} // HopiSkel_GetPendingBkgJobs
