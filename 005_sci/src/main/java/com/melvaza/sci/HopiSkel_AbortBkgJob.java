/*
 * Serves AbortBkgJob requests on the server side. skel builds a HopiFormal_AbortBkgJob and
 * registers it, together with this skeleton, on the server context. It then receives the arguments
 * and passes the formal's context, session, server, archive and jobid to a shared implementation,
 * which is loaded by reflection on first use. skel returns true only when both the receive and the
 * call succeed; recv and send do no work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_AbortBkgJob implements HopiSkel {
   /**
    * Static, so a single implementation is shared by every instance of this skeleton; it stays
    * null until init first runs.
    */
   static HopiFunc_AbortBkgJob impl_ = null;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_AbortBkgJob hopi_formal = new HopiFormal_AbortBkgJob();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel((HopiSkel)this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);
	// recv args
	if (!sc.recvArgs()) return false;
	// Reached only after recvArgs succeeds, so a failed receive never triggers loading the
	// implementation.
	if (impl_ == null) init();
	// dispatch
	try {
	    impl_.AbortBkgJob(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.jobid);
	} catch (Exception e) {
	    return false;
	};
	return true;
    };
    public boolean recv(HopiServerContext sc) {
	return true;
    };
    public boolean send(HopiServerContext sc) {
	return true;
    };
    public void init() {
	try {
	    // Resolves a class named exactly HopiImpl_AbortBkgJob and creates it through its
	    // no-argument constructor; any failure in lookup, instantiation or the cast is caught
	    // below.
	    impl_ = (HopiFunc_AbortBkgJob) (Class.forName("HopiImpl_AbortBkgJob")).newInstance();
	} catch (Exception e) {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = new HopiFunc_AbortBkgJob() {
		public void AbortBkgJob(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid) throws HopiException {
			throw new IllegalStateException("HopiImpl_AbortBkgJob is not available");
		};
	    };
	};
    };
};
