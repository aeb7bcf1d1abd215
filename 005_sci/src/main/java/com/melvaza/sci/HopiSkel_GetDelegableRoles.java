/*
 * Handles a GetDelegableRoles request. skel creates and registers a formal holder, turns handshake
 * off, receives the arguments, and then invokes a shared implementation with five holder fields.
 * The implementation is bound once, by class name, through init. recv and send return true without
 * using the context.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetDelegableRoles implements HopiSkel
{
	/**
	 * This is static state. Once set, by a successful load or by the stub, it stays fixed for
	 * every later request, unless init is called again directly.
	 */
	static com.melvaza.sci.HopiFunc_GetDelegableRoles impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetDelegableRoles hopi_formal = new com.melvaza.sci.HopiFormal_GetDelegableRoles();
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
			// userid, object and rolelist are passed as the formal's own objects, so results
			// placed into rolelist land in the formal registered with the context.
			impl_.GetDelegableRoles(hopi_formal.context, hopi_formal.session, hopi_formal.userid, hopi_formal.object, hopi_formal.rolelist);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetDelegableRoles) Class.forName("HopiImpl_" + "GetDelegableRoles").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetDelegableRoles() {
				public void GetDelegableRoles(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_vpath_s object, sci_small_string_list_s rolelist) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetDelegableRoles is not available"); };
			};
		}
	}

}
