/*
 * Handles one remote BatchVpathToStagingInfo call. A fresh argument holder is registered with the
 * server context and filled by recvArgs. The vpath batch and the staging info batch are then
 * passed to an implementation resolved once by class name. A receive failure or an exception from
 * the implementation gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _BatchVpathToStagingInfo remote API function.
 */
public class HopiSkel_BatchVpathToStagingInfo implements HopiSkel {
    /**
     * Shared by all instances; after init it holds either the loaded implementation or a stub that
     * always throws.
     */
    static HopiFunc_BatchVpathToStagingInfo impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchVpathToStagingInfo	hopi_formal;
	hopi_formal		= new HopiFormal_BatchVpathToStagingInfo();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// A failed receive returns at once, before init, so no class is loaded for a request that
	// could not be read.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	try {
    	    // batchstaginginfo is the holder's own object, so any results the implementation
    	    // stores in it stay reachable through the holder registered with sc.
    	    impl_.BatchVpathToStagingInfo( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.vpatharr
    			    , hopi_formal.batchstaginginfo
	    		    );

	} catch (Exception e) {
		// Every exception from the call, including the stub's, is dropped and turned into false.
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
     * Load the _BatchVpathToStagingInfo implmentation.
     */
    public void init() {
    	try {
    	    // Works only for a default-package class with a no-argument constructor; a lookup,
    	    // construction or cast failure falls through to the stub.
    	    impl_	= (HopiFunc_BatchVpathToStagingInfo)Class.forName("HopiImpl_BatchVpathToStagingInfo").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchVpathToStagingInfo() {
		public void	BatchVpathToStagingInfo( sci_hopi_s context
				    , sci_session_s session
				    , sci_vpath_batch_s vpatharr
				    , sci_staginginfo_batch_s batchstaginginfo
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchVpathToStagingInfo is not available");
		}
	    };
	}
    }
}
