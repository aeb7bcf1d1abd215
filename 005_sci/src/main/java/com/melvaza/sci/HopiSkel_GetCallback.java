/*
 * Handles a GetCallback request on the server side. A new formal holder and this skeleton are set
 * on the context, handshake is set to false, and recvArgs runs. Seven holder fields then go to one
 * implementation shared across instances, which init loads by class name on first need. recv and
 * send just return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetCallback implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetCallback impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetCallback hopi_formal = new com.melvaza.sci.HopiFormal_GetCallback();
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
			// id is an int and is passed by value. eventpattern and programname are StringScalar
			// objects shared with the formal, so the implementation works on the same instances
			// the formal holds.
			impl_.GetCallback(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.id, hopi_formal.eventpattern, hopi_formal.programname);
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
			// This is reached only while impl_ is null. It assigns impl_ exactly once per call:
			// the loaded class on success, or the stub below on any Exception.
			impl_ = (com.melvaza.sci.HopiFunc_GetCallback) Class.forName("HopiImpl_" + "GetCallback").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetCallback() {
				public void GetCallback(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, int id, StringScalar eventpattern, StringScalar programname) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetCallback is not available"); };
			};
		}
	}

}
