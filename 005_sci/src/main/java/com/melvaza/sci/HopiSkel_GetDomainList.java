/*
 * Serves a GetDomainList request. skel registers a fresh formal holder and this skeleton with the
 * context, receives the arguments, and calls the implementation with three holder fields. init
 * finds that implementation by class name and caches it for all instances. recv and send simply
 * return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetDomainList implements HopiSkel
{
	/**
	 * This stays null until the first request that passes recvArgs, or until init is called
	 * directly.
	 */
	static com.melvaza.sci.HopiFunc_GetDomainList impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetDomainList hopi_formal = new com.melvaza.sci.HopiFormal_GetDomainList();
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
			// result is a StringScalar object taken from the formal, so whatever the
			// implementation stores in it is held by the formal set on the context. An Exception
			// from the call turns into false.
			impl_.GetDomainList(hopi_formal.context, hopi_formal.session, hopi_formal.result);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetDomainList) Class.forName("HopiImpl_" + "GetDomainList").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetDomainList() {
				public void GetDomainList(sci_hopi_s context, sci_session_s session, StringScalar result) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetDomainList is not available"); };
			};
		}
	}

}
