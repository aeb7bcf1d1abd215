/*
 * Dispatches a GetTaskFileComments call. A new holder per request is set on the server context as
 * the formal, with this object as skeleton, and recvArgs fills it. The shared implementation then
 * receives taskid, file and comment_list from that holder. The return value only tells whether
 * reading the arguments and the call both finished without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetTaskFileComments implements HopiSkel {
	static HopiFunc_GetTaskFileComments impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetTaskFileComments hopi_formal = new HopiFormal_GetTaskFileComments();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		// Returning here leaves impl_ untouched, so loading waits for a request whose arguments
		// arrive.
		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetTaskFileComments(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.taskid,
			 hopi_formal.file,
			 hopi_formal.comment_list
			);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * No-op hooks: recv and send do nothing and report success.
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
			impl_ = (HopiFunc_GetTaskFileComments)
			Class.forName("HopiImpl_GetTaskFileComments").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetTaskFileComments() {
				public void GetTaskFileComments(
				 sci_hopi_s context,
				 sci_session_s session,
				 int taskid,
				 sci_small_string_s file,
				 sci_task_comment_list_s comment_list)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetTaskFileComments is not available");
				}
			};
		}
	}
}
