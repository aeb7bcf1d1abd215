/*
 * Handles one remote BatchVpathToEditionInfo call. skel creates and registers an argument holder,
 * receives the request into it, and then forwards the vpath batch and the edition info batch to an
 * implementation resolved once by class name. Any exception, like a failed receive, gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _BatchVpathToEditionInfo remote API function.
 */
public class HopiSkel_BatchVpathToEditionInfo implements HopiSkel {
    /**
     * Cached for the life of the class; whichever value init stores here is used by all later
     * calls.
     */
    static HopiFunc_BatchVpathToEditionInfo impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchVpathToEditionInfo	hopi_formal;
	hopi_formal		= new HopiFormal_BatchVpathToEditionInfo();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	// The holder must already exist here, because its nested context is dereferenced before
    	// the arguments are received.
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	try {
    	    // The holder's objects are handed over as they are, so whatever the implementation
    	    // writes into batcheditioninfo stays reachable from the holder registered with sc.
    	    impl_.BatchVpathToEditionInfo( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.vpatharr
    			    , hopi_formal.batcheditioninfo
	    		    );

	} catch (Exception e) {
		// The caught exception is discarded; callers cannot tell a missing implementation from one
		// that failed.
		return false;
	}

	return true;
    }

    public boolean recv(HopiServerContext sc) {
	return true;
    }

    public boolean send(HopiServerContext sc) {
	return true;
    }

    /**
     * Load the _BatchVpathToEditionInfo implmentation.
     */
    public void init() {
    	try {
    	    // The unqualified name matches only a default-package class; lookup, instantiation and
    	    // cast failures are all caught below.
    	    impl_	= (HopiFunc_BatchVpathToEditionInfo)Class.forName("HopiImpl_BatchVpathToEditionInfo").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchVpathToEditionInfo() {
		public void	BatchVpathToEditionInfo( sci_hopi_s context
				    , sci_session_s session
				    , sci_vpath_batch_s vpatharr
				    , sci_editioninfo_batch_s batcheditioninfo
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchVpathToEditionInfo is not available");
		}
	    };
	}
    }
}
