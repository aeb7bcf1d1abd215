/*
 * Handles one incoming remote call on the server by decoding its arguments and passing them to an
 * implementation. The argument holder is registered with the context before recvArgs fills it.
 * init creates impl_ lazily through reflection and uses a throwing stub when that fails; fname
 * arrives as a StringScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_FindTagByFileName implements HopiSkel {

   /**
    * Static, so one implementation object serves every instance of this skeleton.
    */
   static HopiFunc_FindTagByFileName impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindTagByFileName hopi_formal;

	// HopiFormal_FindTagByFileName contains the call's arguments.
	hopi_formal = new HopiFormal_FindTagByFileName();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	// Loading waits until the arguments have been read, so a call that fails in recvArgs never
	// triggers init.
	if (impl_ == null) {
	    init();
	}

	try {
	    impl_.FindTagByFileName(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.branch, hopi_formal.directory,
				  hopi_formal.fname, hopi_formal.tagp);
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * recv and send have no work here and always return true.
     */
    public boolean recv(HopiServerContext sc) {

	return true;
    }

    public boolean send(HopiServerContext sc) {

	return true;
    }

    public void init() {
	
	try {
	    impl_ = (HopiFunc_FindTagByFileName)
		Class.forName("HopiImpl_FindTagByFileName").newInstance();
	}
	catch (Exception e) {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = new HopiFunc_FindTagByFileName() {
		    public void FindTagByFileName(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s branch,
						sci_objid_s directory,
						StringScalar fname,
						sci_tag_s tagp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindTagByFileName is not available");
		    }
		};
	}
    }
}
