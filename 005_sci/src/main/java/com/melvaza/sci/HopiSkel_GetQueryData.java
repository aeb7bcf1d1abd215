package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
** GetQueryData - Gets the result of an asynchronous query.
*/
public class HopiSkel_GetQueryData implements com.melvaza.hopi.HopiSkel {
	/**
	 * Shared by every instance, and stays null until the first call whose arguments are received.
	 */
	static HopiFunc_GetQueryData impl_;

	/** Create a HopiFormal and invoke the implementation. */
	public boolean skel(com.melvaza.hopi.HopiServerContext sc) {
		HopiFormal_GetQueryData hopi_formal = new HopiFormal_GetQueryData();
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
			impl_.GetQueryData(
				hopi_formal.context,
				hopi_formal.session,
				hopi_formal.server,
				hopi_formal.queryID,
				hopi_formal.index,
				hopi_formal.numElements,
				hopi_formal.queryResult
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
			impl_ = (HopiFunc_GetQueryData)Class.forName("HopiImpl_GetQueryData").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetQueryData() {
				public void GetQueryData(
					sci_hopi_s	context,
					sci_session_s	session,
					sci_objid_s	server,
					long	queryID,
					long	index,
					long	numElements,
					sci_query_result_s	queryResult
					) throws HopiException {
					throw new IllegalStateException("HopiImpl_GetQueryData is not available");
				}
			};
		}
	}
} // HopiSkel_GetQueryData
