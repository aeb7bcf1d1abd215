/*
 * Handles one remote BatchGetFSEInfoFromVpath call. skel creates an argument holder, registers it
 * with the server context, receives the arguments, and then invokes an implementation loaded once
 * by class name. The default server and archive arrive as StringScalar wrappers alongside the
 * vpath batch and the batch FSE info object. Failures become false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Instantiation of _BatchGetFSEInfoFromVpath remote API function.
 */
public class HopiSkel_BatchGetFSEInfoFromVpath implements HopiSkel {
    /**
     * Static and shared; it is null only until the first call that gets through argument receipt.
     */
    static HopiFunc_BatchGetFSEInfoFromVpath impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_BatchGetFSEInfoFromVpath	hopi_formal;
	hopi_formal		= new HopiFormal_BatchGetFSEInfoFromVpath();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	// The holder's nested context is read right after construction and before any argument is
    	// received, so the reference handed to sc is the one the constructor created.
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// A receive failure returns false at once; the implementation is then neither loaded nor
	// called.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	try {
    	    // The holder's objects are passed directly, so anything the implementation puts into
    	    // batchfseinfo stays reachable through the holder registered with sc.
    	    impl_.BatchGetFSEInfoFromVpath( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.dfltServer
    			    , hopi_formal.dfltArchive
    			    , hopi_formal.vpatharr
    			    , hopi_formal.batchfseinfo
	    		    );

	} catch (Exception e) {
		// Any exception is swallowed, including the stub's IllegalStateException, and reported
		// only as false.
		return false;
	}

	return true;
    }

    /**
     * Returns true without reading sc; all work happens in skel.
     */
    public boolean recv(HopiServerContext sc) {
	return true;
    }

    public boolean send(HopiServerContext sc) {
	return true;
    }

    /**
     * Load the _BatchGetFSEInfoFromVpath implmentation.
     */
    public void init() {
    	try {
    	    // Needs a default-package class with a no-argument constructor; a failed lookup,
    	    // instantiation or cast is caught below.
    	    impl_	= (HopiFunc_BatchGetFSEInfoFromVpath)Class.forName("HopiImpl_BatchGetFSEInfoFromVpath").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_BatchGetFSEInfoFromVpath() {
		public void	BatchGetFSEInfoFromVpath( sci_hopi_s context
				    , sci_session_s session
				    , StringScalar dfltServer
				    , StringScalar dfltArchive
				    , sci_vpath_batch_s vpatharr
				    , sci_vpath_tofse_batch_s batchfseinfo
				    ) throws HopiException {
		    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
		    throw new IllegalStateException("HopiImpl_BatchGetFSEInfoFromVpath is not available");
		}
	    };
	}
    }
}
