/*
 * Handles one remote AuthorizeUserOnObject call by filling a new argument holder from the request
 * and then handing its seven fields to an implementation loaded by name on first use. The only
 * result reported is true, or false for a failed receive or any exception from the implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AuthorizeUserOnObject remote API function.
 */
public class HopiSkel_AuthorizeUserOnObject implements HopiSkel {
    /**
     * One copy for the whole class; the first successful receive triggers init, which sets it to
     * the real implementation or to a stub.
     */
    static HopiFunc_AuthorizeUserOnObject impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AuthorizeUserOnObject	hopi_formal;
	hopi_formal		= new HopiFormal_AuthorizeUserOnObject();

	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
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
    	    // The arguments are passed in the holder's field order; username, userrole and
    	    // useraction are passed as values, while userid and object are the holder's own
    	    // objects.
    	    impl_.AuthorizeUserOnObject( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.username
    			    , hopi_formal.userid
    			    , hopi_formal.userrole
    			    , hopi_formal.useraction
    			    , hopi_formal.object
	    		    );

	} catch (Exception e) {
		// The thrown exception is not kept or logged here, so a missing implementation and a
		// failure inside a real one look the same to the caller.
		return false;
	}

	return true;
    }

    /**
     * Returns true without using sc; the call does all its work inside skel.
     */
    public boolean recv(HopiServerContext sc) {
	return true;
    }

    public boolean send(HopiServerContext sc) {
	return true;
    }

    /**
     * Load the _AuthorizeUserOnObject implmentation.
     */
    public void init() {
    	try {
    	    // An unqualified name resolves only in the default package; any failure, including a
    	    // wrong type in the cast, is caught and replaced by the stub.
    	    impl_	= (HopiFunc_AuthorizeUserOnObject)Class.forName("HopiImpl_AuthorizeUserOnObject").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AuthorizeUserOnObject() {
		public void	AuthorizeUserOnObject( sci_hopi_s context
				    , sci_session_s session
				    , String username
				    , sci_user_id_s userid
				    , int userrole
				    , int useraction
				    , sci_objid_s object
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AuthorizeUserOnObject is not available");
		}
	    };
	}
    }
}
