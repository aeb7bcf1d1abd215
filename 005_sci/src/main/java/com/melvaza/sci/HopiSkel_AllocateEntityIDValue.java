package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

/**
 * Instantiation of _AllocateEntityIDValue remote API function.
 */
public class HopiSkel_AllocateEntityIDValue implements HopiSkel {
    /**
     * Static, so the implementation chosen by init applies to every instance of this skeleton.
     */
    static HopiFunc_AllocateEntityIDValue impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AllocateEntityIDValue	hopi_formal;
	hopi_formal		= new HopiFormal_AllocateEntityIDValue();

	// recvArgs decodes into whatever formal is registered here, so this must come first.
	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// Nothing is loaded or called when the arguments cannot be received.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	// The value holder is passed to the implementation; any exception it throws becomes a false
	// return.
	try {
    	    impl_.AllocateEntityIDValue( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.arg
    			    , hopi_formal.value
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
     * Load the _AllocateEntityIDValue implmentation.
     */
    public void init() {
    	try {
    	    // Unqualified name, looked up in the default package; any failure installs a stub that
    	    // throws, so skel returns false.
    	    impl_	= (HopiFunc_AllocateEntityIDValue)Class.forName("HopiImpl_AllocateEntityIDValue").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AllocateEntityIDValue() {
		public void	AllocateEntityIDValue( sci_hopi_s context
				    , sci_session_s session
				    , String arg
				    , intScalar value
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AllocateEntityIDValue is not available");
		}
	    };
	}
    }
}
