/*
 * Dispatches a GetCheckpointInfo request. skel places a new formal holder and itself in the server
 * context, receives the arguments, and calls the cached implementation with seven holder fields.
 * That implementation is created on demand by class name and stored in a static field. recv and
 * send perform no work and return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetCheckpointInfo implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetCheckpointInfo impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetCheckpointInfo hopi_formal = new com.melvaza.sci.HopiFormal_GetCheckpointInfo();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		// This is set to false on every call before receiving, whatever value the context held
		// before.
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
			// If the implementation throws an Exception, skel reports false. Otherwise it reports
			// true, even though the return value of the implementation call is not checked, since
			// the method is void.
			impl_.GetCheckpointInfo(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.branch, hopi_formal.fse, hopi_formal.chkpinfo);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetCheckpointInfo) Class.forName("HopiImpl_" + "GetCheckpointInfo").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetCheckpointInfo() {
				public void GetCheckpointInfo(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s fse, sci_checkpointinfo_s chkpinfo) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetCheckpointInfo is not available"); };
			};
		}
	}

}
