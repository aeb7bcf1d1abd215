package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AddUpdateFSE remote API function.
 */
public class HopiSkel_AddUpdateFSE implements HopiSkel {
    /**
     * One implementation is held for the whole class, so it is loaded once and reused by all later
     * requests.
     */
    static HopiFunc_AddUpdateFSE impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AddUpdateFSE	hopi_formal;
	hopi_formal		= new HopiFormal_AddUpdateFSE();

	// Registering the formal first lets recvArgs fill its context, session, server, archive, jobid
	// and vpatharr fields.
	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// A false return here stops before init, so a bad request never triggers implementation
	// loading.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	// Exceptions are swallowed and turned into a false result.
	try {
    	    impl_.AddUpdateFSE( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.server
    			    , hopi_formal.archive
    			    , hopi_formal.jobid
    			    , hopi_formal.vpatharr
	    		    );

	} catch (Exception e) {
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
     * Load the _AddUpdateFSE implmentation.
     */
    public void init() {
    	try {
    	    // The unqualified class name resolves in the default package; any failure installs a
    	    // stub that throws, so skel returns false.
    	    impl_	= (HopiFunc_AddUpdateFSE)Class.forName("HopiImpl_AddUpdateFSE").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AddUpdateFSE() {
		public void	AddUpdateFSE( sci_hopi_s context
				    , sci_session_s session
				    , sci_objid_s server
				    , sci_objid_s archive
				    , sci_objid_s jobid
				    , sci_vpath_batch_s vpatharr
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AddUpdateFSE is not available");
		}
	    };
	}
    }
}
