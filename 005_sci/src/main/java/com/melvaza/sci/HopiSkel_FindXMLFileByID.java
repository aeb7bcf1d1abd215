/*
 * Decodes one remote call on the server and dispatches it to an implementation. skel registers a
 * holder, lets the context read the arguments into it, and calls impl_ with six fields, the last
 * being xmlfile. impl_ comes from reflection on first use, or from a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindXMLFileByID implements HopiSkel {

   static HopiFunc_FindXMLFileByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindXMLFileByID hopi_formal;

	// HopiFormal_FindXMLFileByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindXMLFileByID();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	// Lazy loading defers reflection until a call actually arrives with readable arguments.
	if (impl_ == null) {
	    init();
	}

	try {
	    impl_.FindXMLFileByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.fse, hopi_formal.xmlfile);
	    return true;
	} catch (Exception e) {
	    // Any Exception is turned into false without being logged or rethrown.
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
	
	// The class name is passed to Class.forName without a package prefix, exactly as written.
	try {
	    impl_ = (HopiFunc_FindXMLFileByID)
		Class.forName("HopiImpl_FindXMLFileByID").newInstance();
	}
	catch (Exception e) {
	    // This stub replaces HopiImpl_FindXMLFileByID when that class cannot be loaded. Then skel
	    // returns false.
	    impl_ = new HopiFunc_FindXMLFileByID() {
		    public void FindXMLFileByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s fse,
						sci_xmlfile_s xmlfile)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindXMLFileByID is not available");
		    }
		};
	}
    }
}
