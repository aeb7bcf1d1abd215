/*
 * Serves ActivateArchive requests on the server side. skel builds a HopiFormal_ActivateArchive and
 * registers it, together with this skeleton, on the server context. It then receives the arguments
 * and passes the formal's context, session, server, storageArea, arName, comment, create and store
 * to a shared implementation, which is loaded by reflection on first use. skel returns true only
 * when both the receive and the call succeed; recv and send do no work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ActivateArchive implements HopiSkel {
   /**
    * Static, so a single implementation is shared by every instance of this skeleton; it stays
    * null until init first runs.
    */
   static HopiFunc_ActivateArchive impl_ = null;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_ActivateArchive hopi_formal = new HopiFormal_ActivateArchive();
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
	    // The three string arguments and the int create come from the formal exactly as they were
	    // received; this skeleton does no checking of them.
	    impl_.ActivateArchive(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.storageArea, hopi_formal.arName, hopi_formal.comment, hopi_formal.create, hopi_formal.store);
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
	    // Resolves a class named exactly HopiImpl_ActivateArchive and creates it through its
	    // no-argument constructor; any failure in lookup, instantiation or the cast is caught
	    // below.
	    impl_ = (HopiFunc_ActivateArchive) (Class.forName("HopiImpl_ActivateArchive")).newInstance();
	} catch (Exception e) {
	    // If loading fails, a stub is used, so skel returns false.
	    impl_ = new HopiFunc_ActivateArchive() {
		public void ActivateArchive(sci_hopi_s context, sci_session_s session, sci_objid_s server, String storageArea, String arName, String comment, int create, sci_objid_s store) throws HopiException {
			throw new IllegalStateException("HopiImpl_ActivateArchive is not available");
		};
	    };
	};
    };
};
