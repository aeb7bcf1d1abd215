/*
 * Receives one remote call on the server and forwards it to a lookup implementation. skel
 * registers an argument holder, reads the arguments through the context, and calls impl_ with nine
 * of the holder's fields, one of them the plain int areacid.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindTagByFSE implements HopiSkel {

   static HopiFunc_FindTagByFSE impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindTagByFSE hopi_formal;

	// HopiFormal_FindTagByFSE contains the call's arguments.
	hopi_formal = new HopiFormal_FindTagByFSE();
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
	    init();
	}

	// Only the implementation call is inside the try; recvArgs is judged by its return value
	// alone.
	try {
	    impl_.FindTagByFSE(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.branch, hopi_formal.area, hopi_formal.areacid,
				  hopi_formal.fse, hopi_formal.tagp);
	    return true;
	} catch (Exception e) {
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
	    impl_ = (HopiFunc_FindTagByFSE)
		Class.forName("HopiImpl_FindTagByFSE").newInstance();
	}
	catch (Exception e) {
	    // Reached when the class named HopiImpl_FindTagByFSE cannot be found, created or cast. The
	    // stub throws on every call, and init does not run again, so from then on skel always
	    // returns false.
	    impl_ = new HopiFunc_FindTagByFSE() {
		    public void FindTagByFSE(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s branch,
						sci_objid_s area,
						int areacid,
						sci_objid_s fse,
						sci_tag_s tagp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindTagByFSE is not available");
		    }
		};
	}
    }
}
