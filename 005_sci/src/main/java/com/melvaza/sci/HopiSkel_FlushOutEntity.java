package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server skeleton for FlushOutEntity. Its only argument besides the context and the session is the
 * entity as a String.
 */
public class HopiSkel_FlushOutEntity implements HopiSkel {

   static HopiFunc_FlushOutEntity impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FlushOutEntity hopi_formal;

	// HopiFormal_FlushOutEntity contains the call's arguments.
	hopi_formal = new HopiFormal_FlushOutEntity();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// These sc settings precede recvArgs, which fills in entity_str.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // The implementation is loaded on the first call whose arguments arrive.
	    init();
	}

	try {
	    impl_.FlushOutEntity(hopi_formal.context, hopi_formal.session,
				  hopi_formal.entity_str);
	    return true;
	} catch (Exception e) {
	    // An exception from the implementation turns into false.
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
	    impl_ = (HopiFunc_FlushOutEntity)
		Class.forName("HopiImpl_FlushOutEntity").newInstance();
	}
	catch (Exception e) {
	    // If HopiImpl_FlushOutEntity cannot be loaded, this body handles every later call
	    // and throws with the load error as its cause.
	    final Exception loadError = e;
	    impl_ = new HopiFunc_FlushOutEntity() {
		    public void FlushOutEntity(sci_hopi_s context,
						sci_session_s session,
						String entity_str)
			throws com.melvaza.hopi.HopiException {
			throw new RuntimeException("HopiImpl_FlushOutEntity could not be loaded", loadError);
		    }
		};
	}
    }
}
