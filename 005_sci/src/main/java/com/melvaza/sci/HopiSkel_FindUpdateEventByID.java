/*
 * Receives one remote call on the server, decodes its arguments into a holder through the context,
 * and hands six of its fields to impl_. init fills impl_ lazily, by reflection on a class name or
 * with a stub that always throws. skel signals the outcome as a boolean.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindUpdateEventByID implements HopiSkel {

   static HopiFunc_FindUpdateEventByID impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FindUpdateEventByID hopi_formal;

	// HopiFormal_FindUpdateEventByID contains the call's arguments.
	hopi_formal = new HopiFormal_FindUpdateEventByID();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// The client context is taken from the holder's context object, so it is set before any
	// argument is read.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // Runs at most once per skeleton class unless init is called from elsewhere, since impl_
	    // stays non-null afterwards.
	    init();
	}

	try {
	    impl_.FindUpdateEventByID(hopi_formal.context, hopi_formal.session,
				  hopi_formal.server, hopi_formal.archive,
				  hopi_formal.eventid, hopi_formal.updateeventp);
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * recv and send leave the context untouched and always return true.
     */
    public boolean recv(HopiServerContext sc) {

	return true;
    }

    public boolean send(HopiServerContext sc) {

	return true;
    }

    public void init() {
	
	try {
	    impl_ = (HopiFunc_FindUpdateEventByID)
		Class.forName("HopiImpl_FindUpdateEventByID").newInstance();
	}
	catch (Exception e) {
	    // The throwing implementation used when HopiImpl_FindUpdateEventByID cannot be
	    // instantiated. Then skel returns false.
	    impl_ = new HopiFunc_FindUpdateEventByID() {
		    public void FindUpdateEventByID(sci_hopi_s context,
						sci_session_s session,
						sci_objid_s server,
						sci_objid_s archive,
						sci_objid_s eventid,
						sci_updateevent_s updateeventp)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FindUpdateEventByID is not available");
		    }
		};
	}
    }
}
