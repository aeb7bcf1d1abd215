/*
 * Handles a GetBestRole request. skel attaches a new formal holder and itself to the server
 * context and turns handshake off. It receives the arguments and calls the cached implementation
 * with four holder fields. The implementation is located by class name on first use and kept in a
 * static field. recv and send simply return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetBestRole implements HopiSkel
{
	/**
	 * This is shared by every skeleton instance. If loading fails once, the throwing stub stays
	 * here, so every later call returns false.
	 */
	static com.melvaza.sci.HopiFunc_GetBestRole impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetBestRole hopi_formal = new com.melvaza.sci.HopiFormal_GetBestRole();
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
			// userrolep is an intScalar object, so the implementation receives the same instance
			// the formal holds. Any value it stores there stays reachable through the formal
			// registered with the context.
			impl_.GetBestRole(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.userrolep);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetBestRole) Class.forName("HopiImpl_" + "GetBestRole").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetBestRole() {
				public void GetBestRole(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, intScalar userrolep) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetBestRole is not available"); };
			};
		}
	}

}
