/*
 * Dispatches GetDelegableRolesOfRole. skel binds a new formal holder and itself to the server
 * context, calls recvArgs, and passes five holder fields to a cached implementation. That
 * implementation is looked up by class name on first use and held statically. recv and send return
 * true with no other effect.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetDelegableRolesOfRole implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetDelegableRolesOfRole impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetDelegableRolesOfRole hopi_formal = new com.melvaza.sci.HopiFormal_GetDelegableRolesOfRole();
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
			// recurse is an int and is copied into the call. role and rolelist are passed as the
			// formal's own objects.
			impl_.GetDelegableRolesOfRole(hopi_formal.context, hopi_formal.session, hopi_formal.role, hopi_formal.recurse, hopi_formal.rolelist);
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


	/**
	 * init is public, so it can be called ahead of the first request. Each call replaces impl_,
	 * with the stub if loading fails.
	 */
	public void init()
	{
		try {
			impl_ = (com.melvaza.sci.HopiFunc_GetDelegableRolesOfRole) Class.forName("HopiImpl_" + "GetDelegableRolesOfRole").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetDelegableRolesOfRole() {
				public void GetDelegableRolesOfRole(sci_hopi_s context, sci_session_s session, sci_small_string_s role, int recurse, sci_small_string_list_s rolelist) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetDelegableRolesOfRole is not available"); };
			};
		}
	}

}
