/*
 * Serves GetCompletedWFObjs. skel registers a fresh formal holder with the context, receives the
 * arguments, and passes eight holder fields to a shared implementation. init loads that
 * implementation by class name the first time it is needed and falls back to a stub that throws.
 * recv and send return true and do nothing else.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public class HopiSkel_GetCompletedWFObjs implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetCompletedWFObjs impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetCompletedWFObjs hopi_formal = new com.melvaza.sci.HopiFormal_GetCompletedWFObjs();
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
			// objid is an int and is copied. object, handle, offset, more and errorstring are
			// holder objects, so the implementation gets the very instances the formal keeps, and
			// anything it writes into them stays on that formal.
			impl_.GetCompletedWFObjs(hopi_formal.context, hopi_formal.session, hopi_formal.objid, hopi_formal.object, hopi_formal.handle, hopi_formal.offset, hopi_formal.more, hopi_formal.errorstring);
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
			// If this name does not resolve to an accessible class with a no-argument constructor
			// that implements HopiFunc_GetCompletedWFObjs, an Exception follows and the catch
			// substitutes the stub.
			impl_ = (com.melvaza.sci.HopiFunc_GetCompletedWFObjs) Class.forName("HopiImpl_" + "GetCompletedWFObjs").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetCompletedWFObjs() {
				public void GetCompletedWFObjs(sci_hopi_s context, sci_session_s session, int objid, StringScalar object, longScalar handle, longScalar offset, intScalar more, StringScalar errorstring) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetCompletedWFObjs is not available"); };
			};
		}
	}

}
