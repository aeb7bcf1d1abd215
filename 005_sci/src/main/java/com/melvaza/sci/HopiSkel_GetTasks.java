/*
 * Serves a GetTasks request: skel fills a per-call holder through the server context. It then
 * forwards count, taskids_list, taskList and errors to an implementation looked up by class name
 * the first time it is needed. Output goes into the holder's objects rather than a return value,
 * and the boolean result only reports whether each step completed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public class HopiSkel_GetTasks implements HopiSkel {
	static HopiFunc_GetTasks impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetTasks hopi_formal = new HopiFormal_GetTasks();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		// Once set, impl_ is reused and init is not called again from here.
		if (impl_ == null)
			init();

		try {
			impl_.GetTasks(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.count,
			 hopi_formal.taskids_list,
			 hopi_formal.taskList,
			 hopi_formal.errors
			);
		} catch (Exception e) {
			// The exception is swallowed; only false reaches the caller.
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
			impl_ = (HopiFunc_GetTasks)
			Class.forName("HopiImpl_GetTasks").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetTasks() {
				public void GetTasks(
				 sci_hopi_s context,
				 sci_session_s session,
				 intScalar count,
				 int taskids_list[],
				 sci_task_list_s taskList,
				 intVarray errors)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetTasks is not available");
				}
			};
		}
	}
}
