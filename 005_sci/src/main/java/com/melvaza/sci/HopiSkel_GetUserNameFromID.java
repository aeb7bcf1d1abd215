/*
 * Handles GetUserNameFromID by filling a fresh holder through the server context and calling the
 * implementation with userid, maxlen and the username holder. The implementation is found by class
 * name the first time a request gets past argument reading. It is then kept in a static field for
 * later requests.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetUserNameFromID implements HopiSkel {
	static HopiFunc_GetUserNameFromID impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetUserNameFromID hopi_formal = new HopiFormal_GetUserNameFromID();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// Runs before recvArgs, so it relies on the holder's constructor having created context.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetUserNameFromID(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.userid,
			 hopi_formal.maxlen,
			 hopi_formal.username
			);
		} catch (Exception e) {
			// Any Exception, including the stub's IllegalStateException, is swallowed here.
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
			impl_ = (HopiFunc_GetUserNameFromID)
			Class.forName("HopiImpl_GetUserNameFromID").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetUserNameFromID() {
				public void GetUserNameFromID(
				 sci_hopi_s context,
				 sci_session_s session,
				 sci_user_id_s userid,
				 int maxlen,
				 StringScalar username)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetUserNameFromID is not available");
				}
			};
		}
	}
}
