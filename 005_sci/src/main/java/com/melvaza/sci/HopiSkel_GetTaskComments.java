/*
 * Handles one GetTaskComments request. skel creates a fresh argument holder, registers it and
 * itself with the server context, and has the context fill it. It then passes the holder's fields
 * to an implementation loaded on first use, and results land in the holder's more and comment_list
 * objects.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetTaskComments implements HopiSkel {
	/**
	 * Shared by all instances; null until the first request whose arguments arrive.
	 */
	static HopiFunc_GetTaskComments impl_;

	public boolean skel(HopiServerContext sc) {
		HopiFormal_GetTaskComments hopi_formal = new HopiFormal_GetTaskComments();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// The holder's constructor must already create context, since this dereference runs before
		// recvArgs.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(0x100);

		if (!sc.recvArgs())
			return false;

		if (impl_ == null)
			init();

		try {
			impl_.GetTaskComments(
			 hopi_formal.context,
			 hopi_formal.session,
			 hopi_formal.taskid,
			 hopi_formal.offset,
			 hopi_formal.more,
			 hopi_formal.comment_list
			);
		} catch (Exception e) {
			// Any Exception from the implementation, including the stub's, becomes false; an Error
			// still propagates.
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
			impl_ = (HopiFunc_GetTaskComments)
			Class.forName("HopiImpl_GetTaskComments").newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_GetTaskComments() {
				public void GetTaskComments(
				 sci_hopi_s context,
				 sci_session_s session,
				 int taskid,
				 int offset,
				 intScalar more,
				 sci_task_comment_list_s comment_list)
				 throws HopiException {
					throw new IllegalStateException("HopiImpl_GetTaskComments is not available");
				}
			};
		}
	}
}
