package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckPermissionForTwoObjects call: it receives the arguments, then
 * hands them to the implementation held in impl_.
 */
public class HopiSkel_CheckPermissionForTwoObjects implements HopiSkel {
    
    /**
     * Static and lazily chosen. Two threads making the first call at once may each run init(), and
     * the last assignment wins.
     */
    static HopiFunc_CheckPermissionForTwoObjects impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckPermissionForTwoObjects hopi_formal = new HopiFormal_CheckPermissionForTwoObjects();
        // These must be set before recvArgs so that both vpaths and the status holder are read
        // into hopi_formal.
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Read the input parameters from the client.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        // Call the implementation of this stub.
        try {
            // object and object2 are passed in the received order, and the outcome comes back only
            // through status.
            impl_.CheckPermissionForTwoObjects(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.object, hopi_formal.object2, hopi_formal.status);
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
     * Setup a dummy object in case the configuration of the server did
     * not load a concrete implementation.
     */
    public void init() {
        try {
            // Any failure to find, create or cast the class installs the throwing stub below.
            impl_ = (HopiFunc_CheckPermissionForTwoObjects) Class.forName(
                    "HopiImpl_CheckPermissionForTwoObjects").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckPermissionForTwoObjects() {
                public void CheckPermissionForTwoObjects(sci_hopi_s context,
                                                         sci_session_s session,
                                                         sci_user_id_s userid,
                                                         sci_small_string_s operation,
                                                         sci_vpath_s object,
                                                         sci_vpath_s object2,
                                                         sci_perm_status_s status)
                    throws HopiException { throw new IllegalStateException("HopiImpl_CheckPermissionForTwoObjects is not available"); }
            };
        }
    }

}
