/*
 * Handles GetWorkflowEvents: skel fills a new holder through the server context. It then passes
 * wfid, offset, the more holder and event_list to a lazily loaded implementation. Registration and
 * context setup come first, argument reading next, and loading and calling last; a failure at
 * reading or calling returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetWorkflowEvents implements HopiSkel {
	static HopiFunc_GetWorkflowEvents impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetWorkflowEvents hopi_formal = new HopiFormal_GetWorkflowEvents();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		// Set after the handshake flag and before argument reading, like every setter above.
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetWorkflowEvents(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.wfid,
			 hopi_formal.offset,
			 hopi_formal.more,
			 hopi_formal.event_list
			);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * recv and send are empty success hooks.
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
			impl_ = (HopiFunc_GetWorkflowEvents)
			Class.forName("HopiImpl_GetWorkflowEvents").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetWorkflowEvents() {
				public void GetWorkflowEvents(
				 sci_hopi_s context,
				 sci_session_s session,
				 int wfid,
				 int offset,
				 intScalar more,
				 sci_workflow_event_list_s event_list)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetWorkflowEvents is not available");
				}
			};
		}
	}
}
