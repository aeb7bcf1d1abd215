/*
 * Handles one remote BatchVpathToBranchInfo call. skel registers a fresh argument holder with the
 * server context, receives the vpath batch into it, and then passes that batch with the branch
 * info batch to an implementation loaded by name. A receive failure or any thrown exception gives
 * false; otherwise the result is true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _BatchVpathToBranchInfo remote API function.
 */
public class HopiSkel_BatchVpathToBranchInfo implements HopiSkel {
    /**
     * Static field shared by every instance; null before the first successfully received call.
     */
    static HopiFunc_BatchVpathToBranchInfo impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchVpathToBranchInfo	hopi_formal;
	hopi_formal		= new HopiFormal_BatchVpathToBranchInfo();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// Stops before init, so an unreadable request never causes the implementation class to be
	// loaded.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	try {
    	    // Both batches are the holder's own objects, so results the implementation writes into
    	    // batchbranchinfo stay reachable through the holder registered with sc.
    	    impl_.BatchVpathToBranchInfo( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.vpatharr
    			    , hopi_formal.batchbranchinfo
	    		    );

	} catch (Exception e) {
		return false;
	}

	return true;
    }

    /**
     * Returns true without using sc; the whole call is handled in skel.
     */
    public boolean recv(HopiServerContext sc) {
	return true;
    }

    public boolean send(HopiServerContext sc) {
	return true;
    }

    /**
     * Load the _BatchVpathToBranchInfo implmentation.
     */
    public void init() {
    	try {
    	    // Only a default-package class named exactly this, with a no-argument constructor that
    	    // yields the expected type, is accepted; anything else leads to the stub.
    	    impl_	= (HopiFunc_BatchVpathToBranchInfo)Class.forName("HopiImpl_BatchVpathToBranchInfo").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchVpathToBranchInfo() {
		public void	BatchVpathToBranchInfo( sci_hopi_s context
				    , sci_session_s session
				    , sci_vpath_batch_s vpatharr
				    , sci_branchinfo_batch_s batchbranchinfo
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchVpathToBranchInfo is not available");
		}
	    };
	}
    }
}
