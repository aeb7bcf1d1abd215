/*
 * Handles one remote call on the server. skel reads the call's arguments into a holder through the
 * context and passes seven of its fields to impl_, among them name as a plain String. impl_ is
 * created once by reflection, or set to a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindWorkareaByName implements HopiSkel {

   /**
    * Static field shared by every instance; the first skel call that reads its arguments sets it
    * through init.
    */
   static HopiFunc_FindWorkareaByName impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindWorkareaByName hopi_formal;

	// HopiFormal_FindWorkareaByName contains the call's arguments.
	hopi_formal = new HopiFormal_FindWorkareaByName();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    // Argument reading failed; nothing is loaded or invoked.
	    return false;
	}
	
	if (impl_ == null) {
	    init();
	}

	try {
	    impl_.FindWorkareaByName(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.branch, hopi_formal.name,
				  hopi_formal.workarea);
	    return true;
	} catch (Exception e) {
	    // Every Exception from the implementation, including the stub's, is reduced to false with
	    // no detail kept.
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
	    impl_ = (HopiFunc_FindWorkareaByName)
		Class.forName("HopiImpl_FindWorkareaByName").newInstance();
	}
	catch (Exception e) {
	    // The throwing fallback, used if HopiImpl_FindWorkareaByName cannot be loaded. Then skel
	    // returns false.
	    impl_ = new HopiFunc_FindWorkareaByName() {
		    public void FindWorkareaByName(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s branch,
						String name,
						sci_objid_s workarea)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindWorkareaByName is not available");
		    }
		};
	}
    }
}
