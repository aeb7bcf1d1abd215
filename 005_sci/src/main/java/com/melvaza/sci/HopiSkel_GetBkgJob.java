/*
 * Dispatches GetBkgJob on the server. Each skel call builds its own formal holder, registers it
 * with the context, and receives the arguments. It then passes six holder fields to an
 * implementation that init loads by name and caches statically. recv and send do no work and
 * return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetBkgJob implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetBkgJob impl_;

	/**
	 * Returns true only when recvArgs succeeds and the implementation returns without an
	 * Exception. Each call creates its own formal, so requests do not share argument holders.
	 */
	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetBkgJob hopi_formal = new com.melvaza.sci.HopiFormal_GetBkgJob();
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
			impl_.GetBkgJob(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.jobid, hopi_formal.job);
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
			// Class.forName followed by newInstance requires an accessible no-argument
			// constructor. Any failure here, including a failed cast to HopiFunc_GetBkgJob, ends
			// in the catch below.
			impl_ = (com.melvaza.sci.HopiFunc_GetBkgJob) Class.forName("HopiImpl_" + "GetBkgJob").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetBkgJob() {
				public void GetBkgJob(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid, sci_bkgjob_s job) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetBkgJob is not available"); };
			};
		}
	}

}
