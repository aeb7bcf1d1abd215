/*
 * Serves GetWFRegistry. A per-request holder is set on the server context and filled by recvArgs.
 * The implementation then receives the registryID and errorstring holders. Loading by class name
 * happens once, on the first request whose arguments were read.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetWFRegistry implements HopiSkel {
	static HopiFunc_GetWFRegistry impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetWFRegistry hopi_formal = new HopiFormal_GetWFRegistry();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		// Later requests skip init because impl_ is no longer null, even when it holds the stub.
		if (impl_ == null)
			init();

		try {
			impl_.GetWFRegistry(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.registryID,
			 hopi_formal.errorstring
			);
		} catch (Exception e) {
			// No logging; the exception is discarded.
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
			impl_ = (HopiFunc_GetWFRegistry)
			Class.forName("HopiImpl_GetWFRegistry").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetWFRegistry() {
				public void GetWFRegistry(
				 sci_hopi_s context,
				 sci_session_s session,
				 intScalar registryID,
				 StringScalar errorstring)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetWFRegistry is not available");
				}
			};
		}
	}
}
