/*
 * Serves one remote call on the server. skel reads the arguments into a holder via the context and
 * passes context, session, entity_str as a StringScalar and the int action to impl_. init creates
 * impl_ once by reflection, or installs a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_FlushOutEntityProperties implements HopiSkel {

   /**
    * One implementation object is shared by all instances of this skeleton.
    */
   static HopiFunc_FlushOutEntityProperties impl_;

   /** server-side routine to parse an incoming RPC. */
    public boolean skel(HopiServerContext sc) {

	HopiFormal_FlushOutEntityProperties hopi_formal;

	// HopiFormal_FlushOutEntityProperties contains the call's arguments.
	hopi_formal = new HopiFormal_FlushOutEntityProperties();
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	// Set before recvArgs, so the context already holds this value while the arguments are read.
	sc.setClientContext(hopi_formal.context.context);
	
	sc.setHandshake(false);
	sc.setIOstate(256);
	
	// initialise the arguments
	
	if (!sc.recvArgs()) {
	    return false;
	}
	
	if (impl_ == null) {
	    // After this, impl_ is non-null for good, so a failed load leaves the stub in place and
	    // every later call returns false.
	    init();
	}

	try {
	    impl_.FlushOutEntityProperties(hopi_formal.context, hopi_formal.session,
				  hopi_formal.entity_str, hopi_formal.action);
	    return true;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Both hooks do nothing and always return true.
     */
    public boolean recv(HopiServerContext sc) {

	return true;
    }

    public boolean send(HopiServerContext sc) {

	return true;
    }

    public void init() {
	
	try {
	    impl_ = (HopiFunc_FlushOutEntityProperties)
		Class.forName("HopiImpl_FlushOutEntityProperties").newInstance();
	}
	catch (Exception e) {
	    // This throwing fallback is used when HopiImpl_FlushOutEntityProperties is unavailable.
	    // Then skel returns false.
	    impl_ = new HopiFunc_FlushOutEntityProperties() {
		    public void FlushOutEntityProperties(sci_hopi_s context,
						sci_session_s session,
						StringScalar entity_str,
						int action)
			throws com.melvaza.hopi.HopiException {
		        throw new IllegalStateException("HopiImpl_FlushOutEntityProperties is not available");
		    }
		};
	}
    }
}
