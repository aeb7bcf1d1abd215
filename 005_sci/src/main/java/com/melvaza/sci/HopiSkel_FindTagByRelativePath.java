/*
 * Server-side entry for one remote call, which reads the arguments into a holder and passes them
 * to impl_. Unlike the identifier lookups, the implementation takes no server identifier, only
 * context, session, archive, branch, pathname and tagp. impl_ is created on first use by
 * reflection, or set to a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_FindTagByRelativePath implements HopiSkel {

   static HopiFunc_FindTagByRelativePath impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindTagByRelativePath hopi_formal;

	// HopiFormal_FindTagByRelativePath contains the call's arguments.
	hopi_formal = new HopiFormal_FindTagByRelativePath();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	// Checked on every call without locking; once set, the same object serves all later calls.
	if (impl_ == null) {
	    init();
	}

	try {
	    impl_.FindTagByRelativePath(hopi_formal.context, hopi_formal.session,
				  hopi_formal.archive,
				  hopi_formal.branch, hopi_formal.pathname, hopi_formal.tagp);
	    return true;
	} catch (Exception e) {
	    // A failed lookup and a missing implementation both end here, and the caller cannot tell
	    // them apart from the result.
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
	    impl_ = (HopiFunc_FindTagByRelativePath)
		Class.forName("HopiImpl_FindTagByRelativePath").newInstance();
	}
	catch (Exception e) {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = new HopiFunc_FindTagByRelativePath() {
		    public void FindTagByRelativePath(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s archive,
						sci_objid_s branch,
						StringScalar pathname,
						sci_tag_s tagp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindTagByRelativePath is not available");
		    }
		};
	}
    }
}
