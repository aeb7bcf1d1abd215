/*
 * Handles one remote AuthorizeRoleBySession call by receiving its arguments into a new holder and
 * forwarding them to a lazily loaded implementation. skel returns false when receipt fails or the
 * implementation throws, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AuthorizeRoleBySession remote API function.
 */
public class HopiSkel_AuthorizeRoleBySession implements HopiSkel {
    /**
     * Static, so a single loaded implementation or fallback stub serves every call on every
     * instance of this class.
     */
    static HopiFunc_AuthorizeRoleBySession impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AuthorizeRoleBySession	hopi_formal;
	hopi_formal		= new HopiFormal_AuthorizeRoleBySession();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// Returning here, before init, means a request whose arguments cannot be received never
	// triggers loading the implementation.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	try {
    	    // Only three values are passed; userrole is a primitive int, so the implementation
    	    // cannot change the holder's copy through this call.
    	    impl_.AuthorizeRoleBySession( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.userrole
	    		    );

	} catch (Exception e) {
		// The exception is dropped, including the IllegalStateException the fallback stub throws,
		// and the caller sees only false.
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
     * Load the _AuthorizeRoleBySession implmentation.
     */
    public void init() {
    	try {
    	    impl_	= (HopiFunc_AuthorizeRoleBySession)Class.forName("HopiImpl_AuthorizeRoleBySession").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AuthorizeRoleBySession() {
		public void	AuthorizeRoleBySession( sci_hopi_s context
				    , sci_session_s session
				    , int userrole
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AuthorizeRoleBySession is not available");
		}
	    };
	}
    }
}
