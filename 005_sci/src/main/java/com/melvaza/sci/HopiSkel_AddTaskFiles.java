package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Instantiation of _AddTaskFiles remote API function.
 */
public class HopiSkel_AddTaskFiles implements HopiSkel {
    /**
     * Shared by every instance of this skeleton and loaded lazily on the first call that gets past
     * argument decoding.
     */
    static HopiFunc_AddTaskFiles impl_;

    /**
     * Prepare anything required for instantiating the IDL function.
     */
    public boolean skel(HopiServerContext sc) {
	HopiFormal_AddTaskFiles	hopi_formal;
	hopi_formal		= new HopiFormal_AddTaskFiles();

	// The formal must be registered before recvArgs so that incoming arguments are decoded into
	// its fields.
	sc.setHopiFormal(hopi_formal);
    	sc.setHopiSkel(this);
    	sc.setClientContext(hopi_formal.context.context);
    	sc.setHandshake(false);
    	sc.setIOstate(256);

	// On a failed receive the implementation is neither loaded nor called.
	if (sc.recvArgs() == false) {
		return false;
	}

	if (impl_ == null) {
		init();
	}

	// Any exception from the implementation is reported only as a false return.
	try {
    	    impl_.AddTaskFiles( hopi_formal.context
    			    , hopi_formal.session
    			    , hopi_formal.taskID
    			    , hopi_formal.file_list
    			    , hopi_formal.errors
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
     * Load the _AddTaskFiles implmentation.
     */
    public void init() {
    	try {
    	    // The unqualified name is looked up in the default package; any failure installs a stub
    	    // that throws, so skel returns false.
    	    impl_	= (HopiFunc_AddTaskFiles)Class.forName("HopiImpl_AddTaskFiles").newInstance();
	} catch (Exception e) {
	    impl_		= new HopiFunc_AddTaskFiles() {
		public void	AddTaskFiles( sci_hopi_s context
				    , sci_session_s session
				    , int taskID
				    , sci_task_file_list_s file_list
				    , sci_errno_list_s errors
				    ) throws HopiException {
		    throw new IllegalStateException("HopiImpl_AddTaskFiles is not available");
		}
	    };
	}
    }
}
