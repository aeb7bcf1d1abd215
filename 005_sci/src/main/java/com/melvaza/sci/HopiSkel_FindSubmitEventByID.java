/*
 * Server-side dispatch for one remote call. skel builds an argument holder, lets the server
 * context read the call's arguments into it, and forwards them to impl_. impl_ is a static field
 * that init sets lazily, either to an instance created by reflection or to a stub that always
 * throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindSubmitEventByID implements HopiSkel {

   static HopiFunc_FindSubmitEventByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindSubmitEventByID hopi_formal;

	// HopiFormal_FindSubmitEventByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindSubmitEventByID();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // After init, impl_ is never null again, so a failed load is not retried; every later call
	    // reaches the stub and returns false.
	    init();
	}

	try {
	    impl_.FindSubmitEventByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.eventid, hopi_formal.submiteventp);
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * recv and send do not touch the context and always report success.
     */
    public boolean recv(HopiServerContext sc) {

	return true;
    }

    public boolean send(HopiServerContext sc) {

	return true;
    }

    public void init() {
	
	try {
	    impl_ = (HopiFunc_FindSubmitEventByID)
		Class.forName("HopiImpl_FindSubmitEventByID").newInstance();
	}
	catch (Exception e) {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = new HopiFunc_FindSubmitEventByID() {
		    public void FindSubmitEventByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s eventid,
						sci_submitevent_s submiteventp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindSubmitEventByID is not available");
		    }
		};
	}
    }
}
