package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server skeleton for FinishCreatingWorkFlow. It takes an int workflow id and a StringScalar error
 * string, with no server or archive.
 */
public class HopiSkel_FinishCreatingWorkFlow implements HopiSkel {

   static HopiFunc_FinishCreatingWorkFlow impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FinishCreatingWorkFlow hopi_formal;

	// HopiFormal_FinishCreatingWorkFlow contains the call's arguments.
	hopi_formal = new HopiFormal_FinishCreatingWorkFlow();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// The client context, the handshake and the IO state are set on sc before recvArgs.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // The static implementation is loaded lazily, after the first successful receive.
	    init();
	}

	try {
	    impl_.FinishCreatingWorkFlow(hopi_formal.context, hopi_formal.session,
				  hopi_formal.workflowID, hopi_formal.errorstring);
	    return true;
	} catch (Exception e) {
	    // Any exception from the implementation becomes false.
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
	    impl_ = (HopiFunc_FinishCreatingWorkFlow)
		Class.forName("HopiImpl_FinishCreatingWorkFlow").newInstance();
	}
	catch (Exception e) {
	    // A fallback, used when HopiImpl_FinishCreatingWorkFlow cannot be created. The
	    // workflow call then fails, carrying the creation error as its cause.
	    final Exception cause = e;
	    impl_ = new HopiFunc_FinishCreatingWorkFlow() {
		    public void FinishCreatingWorkFlow(sci_hopi_s context,
						sci_session_s session,
						int workflowID,
						StringScalar errorstring)
			throws com.melvaza.hopi.HopiException {
			throw new IllegalStateException(
			    "HopiImpl_FinishCreatingWorkFlow could not be created", cause);
		    }
		};
	}
    }
}
