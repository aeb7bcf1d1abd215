/*
 * Unpacks one remote call on the server and hands its arguments to an implementation object. skel
 * fills a new argument holder through the server context, then calls the static impl_. init loads
 * impl_ once by class name via reflection, or replaces it with a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindStagingAreaByID implements HopiSkel {

   /**
    * Shared by all instances, and null until init runs, which skel does on the first call that
    * gets past recvArgs.
    */
   static HopiFunc_FindStagingAreaByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindStagingAreaByID hopi_formal;

	// HopiFormal_FindStagingAreaByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindStagingAreaByID();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    // Reading the arguments failed, so the implementation is neither loaded nor called.
	    return false;
	}
	
	if (impl_ == null) {
	    init();
	}

	try {
	    impl_.FindStagingAreaByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.stagingarea, hopi_formal.stagingareap);
	    return true;
	} catch (Exception e) {
	    // Any Exception from the call becomes false, including the stub's IllegalStateException;
	    // Errors that are not Exceptions still propagate.
	    return false;
	}
    }

    public boolean recv(HopiServerContext sc) {

	return true;
    }

    public boolean send(HopiServerContext sc) {

	return true;
    }

    public void init() {
	
	try {
	    impl_ = (HopiFunc_FindStagingAreaByID)
		Class.forName("HopiImpl_FindStagingAreaByID").newInstance();
	}
	catch (Exception e) {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = new HopiFunc_FindStagingAreaByID() {
		    public void FindStagingAreaByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s stagingarea,
						sci_stagingarea_s stagingareap)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindStagingAreaByID is not available");
		    }
		};
	}
    }
}
