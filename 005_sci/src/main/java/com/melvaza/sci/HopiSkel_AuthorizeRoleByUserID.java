/*
 * Handles one remote AuthorizeRoleByUserID call. skel registers a new argument holder with the
 * server context, receives into it, and then calls an implementation that is resolved once by
 * class name. The result reports only success or failure: false for a failed receive or a thrown
 * exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AuthorizeRoleByUserID remote API function.
 */
public class HopiSkel_AuthorizeRoleByUserID implements HopiSkel {
    /**
     * Holds either the loaded implementation or the fallback stub; once set by init, this class
     * does not clear it.
     */
    static HopiFunc_AuthorizeRoleByUserID impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AuthorizeRoleByUserID	hopi_formal;
	hopi_formal		= new HopiFormal_AuthorizeRoleByUserID();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	if (sc.recvArgs() == false) {
		return false;
	}

	// Runs only on the first call that gets past argument receipt; both branches of init leave
	// impl_ non-null.
	if (impl_ == null) {
		init();
	}

	try {
    	    // userid is passed as the holder's object, while userrole is passed by value as an
    	    // int.
    	    impl_.AuthorizeRoleByUserID( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.userid
    			    , hopi_formal.userrole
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
     * Load the _AuthorizeRoleByUserID implmentation.
     */
    public void init() {
    	try {
    	    // Class.forName with no package prefix finds only a default-package class. A missing
    	    // class, a missing or inaccessible no-argument constructor, or a failed cast all fall
    	    // through to the stub.
    	    impl_	= (HopiFunc_AuthorizeRoleByUserID)Class.forName("HopiImpl_AuthorizeRoleByUserID").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AuthorizeRoleByUserID() {
		public void	AuthorizeRoleByUserID( sci_hopi_s context
				    , sci_session_s session
				    , sci_user_id_s userid
				    , int userrole
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AuthorizeRoleByUserID is not available");
		}
	    };
	}
    }
}
