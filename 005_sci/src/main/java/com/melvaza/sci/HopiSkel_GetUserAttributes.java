/*
 * Handles GetUserAttributes. A fresh holder per request is registered on the server context and
 * filled by recvArgs. Its userlist, attrlist and errlist are then passed to a shared
 * implementation. Loading that implementation is deferred until the first request whose arguments
 * were read.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetUserAttributes implements HopiSkel {
	static HopiFunc_GetUserAttributes impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetUserAttributes hopi_formal = new HopiFormal_GetUserAttributes();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// context.context is read from the just-built holder, so it must exist before any argument
		// arrives.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetUserAttributes(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.userlist,
			 hopi_formal.attrlist,
			 hopi_formal.errlist
			);
		} catch (Exception e) {
			// Reached both when the stub reports the implementation missing and when the real one
			// throws.
			return false;
		}

		return true;
	}

	/**
	 * recv and send are success-only hooks with no body.
	 */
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
			impl_ = (HopiFunc_GetUserAttributes)
			Class.forName("HopiImpl_GetUserAttributes").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetUserAttributes() {
				public void GetUserAttributes(
				 sci_hopi_s context,
				 sci_session_s session,
				 sci_small_string_list_s userlist,
				 sci_user_attr_list_s attrlist,
				 sci_errno_list_s errlist)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetUserAttributes is not available");
				}
			};
		}
	}
}
