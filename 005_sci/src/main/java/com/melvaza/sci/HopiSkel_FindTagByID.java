/*
 * Turns one incoming remote call into a call on an implementation object. skel registers an
 * argument holder, has the context read the arguments, and passes six of its fields to impl_.
 * impl_ is loaded once by reflection, or set to a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindTagByID implements HopiSkel {

   static HopiFunc_FindTagByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindTagByID hopi_formal;

	// HopiFormal_FindTagByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindTagByID();
	// recvArgs runs only after this registration, and the holder's fields are read afterwards for
	// the call.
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

	try {
	    impl_.FindTagByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.tag, hopi_formal.tagp);
	    // true means only that the implementation returned without an Exception.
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

    /**
     * Can also be called directly; each call replaces impl_ with a new instance or with the stub.
     */
    public void init() {
	
	try {
	    impl_ = (HopiFunc_FindTagByID)
		Class.forName("HopiImpl_FindTagByID").newInstance();
	}
	catch (Exception e) {
	    // This stub is used when the implementation class cannot be loaded. Then skel returns
	    // false.
	    impl_ = new HopiFunc_FindTagByID() {
		    public void FindTagByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s tag,
						sci_tag_s tagp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindTagByID is not available");
		    }
		};
	}
    }
}
