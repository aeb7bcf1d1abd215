package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server skeleton for FindWorkareaByID. The workarea id and the workareap output are forwarded to
 * the implementation that all instances share.
 */
public class HopiSkel_FindWorkareaByID implements HopiSkel {

   static HopiFunc_FindWorkareaByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindWorkareaByID hopi_formal;

	// HopiFormal_FindWorkareaByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindWorkareaByID();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// The context, the handshake and the IO state are all set on sc before the arguments are
	// received.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // The first call with received arguments loads the implementation.
	    init();
	}

	try {
	    impl_.FindWorkareaByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.workarea, hopi_formal.workareap);
	    return true;
	} catch (Exception e) {
	    // An exception from the implementation is reduced to a false result.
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
	    impl_ = (HopiFunc_FindWorkareaByID)
		Class.forName("HopiImpl_FindWorkareaByID").newInstance();
	}
	catch (final Exception e) {
	    // When reflection cannot create HopiImpl_FindWorkareaByID, this stub stands in. It leaves
	    // workareap as it was and reports the load failure, so the call returns false.
	    impl_ = new HopiFunc_FindWorkareaByID() {
		    public void FindWorkareaByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s workarea,
						sci_workarea_s workareap)
			throws com.melvaza.hopi.HopiException {
			throw new IllegalStateException("HopiImpl_FindWorkareaByID could not be loaded", e);
		    }
		};
	}
    }
}
