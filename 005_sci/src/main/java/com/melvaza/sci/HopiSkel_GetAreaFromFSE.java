/*
 * Serves a GetAreaFromFSE request. A new formal holder is registered with the server context,
 * arguments are received, and then seven holder fields go to one implementation shared by all
 * instances. init fills that shared implementation lazily, by class name, the first time a request
 * gets past the receive step. recv and send return true and do nothing else.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetAreaFromFSE implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetAreaFromFSE impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetAreaFromFSE hopi_formal = new com.melvaza.sci.HopiFormal_GetAreaFromFSE();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		// This runs before recvArgs, so it passes whatever the newly constructed formal holds in
		// context.context at this point.
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);

		// ------------------------------------------------------------
		// Enter receive state.
		// ------------------------------------------------------------
		sc.setIOstate(256);
		// A failed receive returns false at once, before init or the implementation is touched, so
		// impl_ can stay null across such calls.
		if (!sc.recvArgs()) return false;

		// ------------------------------------------------------------
		// Invoke implementation.
		// ------------------------------------------------------------
		if (impl_ == null) {
			init();
		}
		try {
			impl_.GetAreaFromFSE(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.area, hopi_formal.areacid);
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
			impl_ = (com.melvaza.sci.HopiFunc_GetAreaFromFSE) Class.forName("HopiImpl_" + "GetAreaFromFSE").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetAreaFromFSE() {
				public void GetAreaFromFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s area, intScalar areacid) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetAreaFromFSE is not available"); };
			};
		}
	}

}
