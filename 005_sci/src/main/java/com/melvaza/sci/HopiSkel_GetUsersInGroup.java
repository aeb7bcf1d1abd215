/*
 * Runs one GetUsersInGroup request. A new holder is registered on the server context and recvArgs
 * fills it. The shared implementation then receives group and recurse along with userinfolist. The
 * boolean result reports only whether argument reading and the call finished without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetUsersInGroup implements HopiSkel {
	/**
	 * Static and lazily set; every instance shares whatever init stored.
	 */
	static HopiFunc_GetUsersInGroup impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetUsersInGroup hopi_formal = new HopiFormal_GetUsersInGroup();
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
			impl_.GetUsersInGroup(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.group,
			 hopi_formal.recurse,
			 hopi_formal.userinfolist
			);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public boolean recv(HopiServerContext sc) {
		return true;
	}

	/**
	 * send writes nothing and reports success, as recv does.
	 */
	public boolean send(HopiServerContext sc) {
		return true;
	}

	public void init() {
		// load the implementation by name; fall back to a throwing stub
		try {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = (HopiFunc_GetUsersInGroup)
			Class.forName("HopiImpl_GetUsersInGroup").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetUsersInGroup() {
				public void GetUsersInGroup(
				 sci_hopi_s context,
				 sci_session_s session,
				 String group,
				 int recurse,
				 sci_userinfolist_s userinfolist)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetUsersInGroup is not available");
				}
			};
		}
	}
}
