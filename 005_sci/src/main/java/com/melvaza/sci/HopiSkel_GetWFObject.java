/*
 * Dispatches GetWFObject: skel builds a fresh holder, registers it and this skeleton with the
 * server context, and reads the arguments. It then gives objid and the object, handle, offset,
 * more and errorstring holders to an implementation loaded on first use. The implementation can
 * write into those holder objects, while the caller learns only success or failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public class HopiSkel_GetWFObject implements HopiSkel {
	static HopiFunc_GetWFObject impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetWFObject hopi_formal = new HopiFormal_GetWFObject();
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
			impl_.GetWFObject(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.objid,
			 hopi_formal.object,
			 hopi_formal.handle,
			 hopi_formal.offset,
			 hopi_formal.more,
			 hopi_formal.errorstring
			);
		} catch (Exception e) {
			// A thrown Exception leaves the holders as the implementation left them and yields
			// false.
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
			impl_ = (HopiFunc_GetWFObject)
			Class.forName("HopiImpl_GetWFObject").newInstance();
		} catch (Exception e) {
			// The stub has the same eight parameters; it ignores them and throws.
			impl_ = new HopiFunc_GetWFObject() {
				public void GetWFObject(
				 sci_hopi_s context,
				 sci_session_s session,
				 int objid,
				 StringScalar object,
				 longScalar handle,
				 longScalar offset,
				 intScalar more,
				 StringScalar errorstring)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetWFObject is not available");
				}
			};
		}
	}
}
