/*
 * Bridges a GetTaskOrWorkflowVariables request to its implementation. skel prepares a fresh holder
 * on the server context and reads the wire arguments into it with recvArgs. It then calls the
 * implementation with wf_obj_id, is_wf_obj_task and var_list. The context setters run first, so
 * the holder is registered before any argument is read.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetTaskOrWorkflowVariables implements HopiSkel {
	static HopiFunc_GetTaskOrWorkflowVariables impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetTaskOrWorkflowVariables hopi_formal = new HopiFormal_GetTaskOrWorkflowVariables();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		// A failed read returns false before any implementation lookup.
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetTaskOrWorkflowVariables(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.wf_obj_id,
			 hopi_formal.is_wf_obj_task,
			 hopi_formal.var_list
			);
		} catch (Exception e) {
			// Both a missing implementation and a failing one end here, so false does not tell
			// them apart.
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
			impl_ = (HopiFunc_GetTaskOrWorkflowVariables)
			Class.forName("HopiImpl_GetTaskOrWorkflowVariables").newInstance();
		} catch (Exception e) {
			// The stub takes the same parameters as the call in skel and ignores them all.
			impl_ = new HopiFunc_GetTaskOrWorkflowVariables() {
				public void GetTaskOrWorkflowVariables(
				 sci_hopi_s context,
				 sci_session_s session,
				 int wf_obj_id,
				 int is_wf_obj_task,
				 sci_workflow_variable_list_s var_list)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetTaskOrWorkflowVariables is not available");
				}
			};
		}
	}
}
