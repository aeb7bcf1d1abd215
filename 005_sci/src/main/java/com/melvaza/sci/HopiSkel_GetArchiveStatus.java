/*
 * Handles one incoming GetArchiveStatus request on the server side. skel builds a new formal
 * holder and registers it and this skeleton with the server context. It then calls recvArgs and
 * passes five of the holder's fields to an implementation object, which is found by class name on
 * first use. recv and send do no work and return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetArchiveStatus implements HopiSkel
{
	/**
	 * This field is static, so one implementation serves every instance of this skeleton. skel
	 * calls init only while it is null, and init always leaves it non-null.
	 */
	static com.melvaza.sci.HopiFunc_GetArchiveStatus impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetArchiveStatus hopi_formal = new com.melvaza.sci.HopiFormal_GetArchiveStatus();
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
			impl_.GetArchiveStatus(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.status);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetArchiveStatus) Class.forName("HopiImpl_" + "GetArchiveStatus").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetArchiveStatus() {
				public void GetArchiveStatus(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_archivestatus_s status) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetArchiveStatus is not available"); };
			};
		}
	}

}
