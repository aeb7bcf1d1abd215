/*
 * Handles one remote AuthenticateUserByName call. skel builds a fresh argument holder, registers
 * it and this skeleton with the server context, and receives the arguments. It then passes the
 * holder's fields to an implementation loaded by name on first use. A receive failure and any
 * exception from the implementation both come back as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AuthenticateUserByName remote API function.
 */
public class HopiSkel_AuthenticateUserByName implements HopiSkel {
    /**
     * Shared by every instance of this skeleton; it stays null until the first call whose
     * arguments are received.
     */
    static HopiFunc_AuthenticateUserByName impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AuthenticateUserByName	hopi_formal;
	hopi_formal		= new HopiFormal_AuthenticateUserByName();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	// Reads the nested context of the holder built just above, so the holder must be created
    	// before this line or the dereference fails.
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
    	    // The holder's own objects are passed, not copies made here, so whatever the
    	    // implementation writes into credentials or userid is still reachable through the
    	    // holder registered with sc.
    	    impl_.AuthenticateUserByName( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.credentials
    			    , hopi_formal.userid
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
     * Load the _AuthenticateUserByName implmentation.
     */
    public void init() {
    	try {
    	    // The class name is unqualified, so it resolves only to a class in the default
    	    // package, and it needs a no-argument constructor; a failed cast also lands in the
    	    // catch.
    	    impl_	= (HopiFunc_AuthenticateUserByName)Class.forName("HopiImpl_AuthenticateUserByName").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AuthenticateUserByName() {
		public void	AuthenticateUserByName( sci_hopi_s context
				    , sci_session_s session
				    , sci_user_credentials_s credentials
				    , sci_user_id_s userid
				    ) throws HopiException {
		    // The stub stays in impl_, and this class never retries the load, so every later call
		    // also returns false.
		    throw new IllegalStateException("HopiImpl_AuthenticateUserByName is not available");
		}
	    };
	}
    }
}
