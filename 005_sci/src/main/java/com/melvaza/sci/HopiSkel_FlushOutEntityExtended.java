package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server skeleton for FlushOutEntityExtended. It has the same arguments as FlushOutEntity but
 * dispatches to its own static implementation.
 */
public class HopiSkel_FlushOutEntityExtended implements HopiSkel {

   static HopiFunc_FlushOutEntityExtended impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FlushOutEntityExtended hopi_formal;

	// HopiFormal_FlushOutEntityExtended contains the call's arguments.
	hopi_formal = new HopiFormal_FlushOutEntityExtended();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// The context and IO settings go on sc before the formal is filled in by recvArgs.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // The implementation is created lazily, after the arguments are received.
	    init();
	}

	try {
	    impl_.FlushOutEntityExtended(hopi_formal.context, hopi_formal.session,
				  hopi_formal.entity_str);
	    return true;
	} catch (Exception e) {
	    // An exception from the implementation becomes a false result.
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
	    impl_ = (HopiFunc_FlushOutEntityExtended)
		Class.forName("HopiImpl_FlushOutEntityExtended").newInstance();
	}
	catch (final Exception e) {
	    // The fallback when HopiImpl_FlushOutEntityExtended cannot be instantiated. It fails
	    // every call, so callers see that nothing was flushed.
	    impl_ = new HopiFunc_FlushOutEntityExtended() {
		    public void FlushOutEntityExtended(sci_hopi_s context,
						sci_session_s session,
						String entity_str)
			throws com.melvaza.hopi.HopiException {
			throw new IllegalStateException(
			    "HopiImpl_FlushOutEntityExtended could not be instantiated", e);
		    }
		};
	}
    }
}
