/*
 * Runs the server side of GetBatchJobs. skel binds a fresh formal holder and this skeleton to the
 * context, receives the arguments, then calls the implementation with four of the holder's fields.
 * The implementation is resolved once, by class name, and kept in a static field. recv and send
 * report success without doing anything.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetBatchJobs implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetBatchJobs impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetBatchJobs hopi_formal = new com.melvaza.sci.HopiFormal_GetBatchJobs();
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
			// Set-up happens on the first call that gets past recvArgs. After init, impl_ is never
			// null again, because init assigns either the loaded class or the throwing stub.
			init();
		}
		try {
			impl_.GetBatchJobs(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.jobsqueue);
		} catch(java.lang.Exception excInvocation) {
			// Only Exception is caught, so an Error thrown by the implementation propagates out of
			// skel instead of becoming a false result.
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
			impl_ = (com.melvaza.sci.HopiFunc_GetBatchJobs) Class.forName("HopiImpl_" + "GetBatchJobs").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetBatchJobs() {
				public void GetBatchJobs(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_batchjobsqueue_s jobsqueue) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetBatchJobs is not available"); };
			};
		}
	}

}
