/*
 * Handles one remote BatchVpathToFSETagInfo call. skel builds an argument holder, hands it and
 * this skeleton to the server context, and receives the request. It then calls an implementation
 * loaded by name on first use, with the vpath batch and the FSE tag info batch. skel returns true
 * only when both the receive and the call succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _BatchVpathToFSETagInfo remote API function.
 */
public class HopiSkel_BatchVpathToFSETagInfo implements HopiSkel {
    /**
     * One shared reference for the class, filled by init on the first call that passes argument
     * receipt.
     */
    static HopiFunc_BatchVpathToFSETagInfo impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchVpathToFSETagInfo	hopi_formal;
	hopi_formal		= new HopiFormal_BatchVpathToFSETagInfo();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	if (sc.recvArgs() == false) {
		return false;
	}

	// Whichever way init ends, impl_ becomes non-null, so this check succeeds only once unless
	// impl_ is reset elsewhere.
	if (impl_ == null) {
		init();
	}

	try {
    	    // batchfsetaginfo is the holder's own object, so anything the implementation writes
    	    // into it stays reachable through the holder registered with sc.
    	    impl_.BatchVpathToFSETagInfo( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.vpatharr
    			    , hopi_formal.batchfsetaginfo
	    		    );

	} catch (Exception e) {
		return false;
	}

	return true;
    }

    /**
     * Returns true without using sc; all work for this function is done in skel.
     */
    public boolean recv(HopiServerContext sc) {
	return true;
    }

    public boolean send(HopiServerContext sc) {
	return true;
    }

    /**
     * Load the _BatchVpathToFSETagInfo implmentation.
     */
    public void init() {
    	try {
    	    // A bare class name is resolved, so only a default-package class can be found; any
    	    // failure on the way to a usable instance is caught.
    	    impl_	= (HopiFunc_BatchVpathToFSETagInfo)Class.forName("HopiImpl_BatchVpathToFSETagInfo").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchVpathToFSETagInfo() {
		public void	BatchVpathToFSETagInfo( sci_hopi_s context
				    , sci_session_s session
				    , sci_vpath_batch_s vpatharr
				    , sci_fsetaginfo_batch_s batchfsetaginfo
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchVpathToFSETagInfo is not available");
		}
	    };
	}
    }
}
