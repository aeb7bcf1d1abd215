/*
 * Handles a GetEventComments request. skel places a new formal holder and itself in the server
 * context, receives the arguments, and forwards eleven holder fields to a shared implementation.
 * init loads that implementation by class name on first need, or installs a stub that throws. recv
 * and send do no work and return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public class HopiSkel_GetEventComments implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetEventComments impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetEventComments hopi_formal = new com.melvaza.sci.HopiFormal_GetEventComments();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);

		// ------------------------------------------------------------
		// Enter receive state.
		// ------------------------------------------------------------
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;

		// ------------------------------------------------------------
		// Invoke implementation.
		// ------------------------------------------------------------
		if (impl_ == null) {
			init();
		}
		try {
			// timestamp, eventName, workflowID and taskID are passed by value, so the
			// implementation cannot change them in the formal. result, handle, offset, more and
			// errorstring are holder objects shared with the formal, so anything written into them
			// stays reachable through it.
			impl_.GetEventComments(hopi_formal.context, hopi_formal.session, hopi_formal.timestamp, hopi_formal.eventName, hopi_formal.workflowID, hopi_formal.taskID, hopi_formal.result, hopi_formal.handle, hopi_formal.offset, hopi_formal.more, hopi_formal.errorstring);
		} catch(java.lang.Exception excInvocation) {
			return false;
		}

		return true;
	}


	public boolean recv (com.melvaza.hopi.HopiServerContext sc)
	{
		return true;
	}


	public boolean send (com.melvaza.hopi.HopiServerContext sc)
	{
		return true;
	}


	public void init()
	{
		try {
			// The lookup uses the bare class name, so it resolves in the unnamed package. A
			// missing class, a constructor failure, or a failed cast all lead to the catch below.
			impl_ = (com.melvaza.sci.HopiFunc_GetEventComments) Class.forName("HopiImpl_" + "GetEventComments").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetEventComments() {
				public void GetEventComments(sci_hopi_s context, sci_session_s session, long timestamp, java.lang.String eventName, int workflowID, int taskID, StringScalar result, longScalar handle, longScalar offset, intScalar more, StringScalar errorstring) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetEventComments is not available"); };
			};
		}
	}

}
