/*
 * Handles one remote BatchGetVpathFromObjid call. A new argument holder is registered with the
 * server context and filled by recvArgs. Its server, archive, object-id batch and result batch are
 * then passed to an implementation resolved by class name on first use. skel returns false if
 * receipt fails or the implementation throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _BatchGetVpathFromObjid remote API function.
 */
public class HopiSkel_BatchGetVpathFromObjid implements HopiSkel {
    /**
     * Shared across all instances; it is set once by init and then reused for every later call.
     */
    static HopiFunc_BatchGetVpathFromObjid impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchGetVpathFromObjid	hopi_formal;
	hopi_formal		= new HopiFormal_BatchGetVpathFromObjid();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	if (sc.recvArgs() == false) {
		return false;
	}

	// Lazy loading means no class lookup happens until a request's arguments have been received
	// successfully.
	if (impl_ == null) {
		init();
	}

	try {
    	    // objidstovpath is the holder's own object, so any entries the implementation writes
    	    // into it stay visible through the holder registered with sc.
    	    impl_.BatchGetVpathFromObjid( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.server
    			    , hopi_formal.archive
    			    , hopi_formal.objids_array
    			    , hopi_formal.objidstovpath
	    		    );

	} catch (Exception e) {
		// A thrown exception ends the call with false; neither its type nor its message reaches
		// the caller here.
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
     * Load the _BatchGetVpathFromObjid implmentation.
     */
    public void init() {
    	try {
    	    // The lookup uses a bare class name, so only a default-package class matches. Any
    	    // lookup, construction or cast failure is caught and replaced by the stub.
    	    impl_	= (HopiFunc_BatchGetVpathFromObjid)Class.forName("HopiImpl_BatchGetVpathFromObjid").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchGetVpathFromObjid() {
		public void	BatchGetVpathFromObjid( sci_hopi_s context
				    , sci_session_s session
				    , sci_objid_s server
				    , sci_objid_s archive
				    , sci_objectids_batch_s objids_array
				    , sci_objectidtovpath_batch_s objidstovpath
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchGetVpathFromObjid is not available");
		}
	    };
	}
    }
}
