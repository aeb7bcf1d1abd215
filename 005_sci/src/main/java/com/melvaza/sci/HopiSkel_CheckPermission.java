package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckPermission call: it receives the arguments, then hands them to
 * the implementation held in impl_.
 */
public class HopiSkel_CheckPermission implements HopiSkel {
    
    /**
     * Shared across instances and set once, by the first call that finds it null.
     */
    static HopiFunc_CheckPermission impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckPermission hopi_formal = new HopiFormal_CheckPermission();
        // The formal object and this skeleton are registered before recvArgs so the incoming
        // arguments fill hopi_formal.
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
            // The implementation reports its answer through status. Exceptions only change the
            // boolean return.
            impl_.CheckPermission(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.object, hopi_formal.status);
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
            // The class is loaded without a package name. Any exception, including a cast failure,
            // selects the throwing stub below.
            impl_ = (HopiFunc_CheckPermission) Class.forName(
                    "HopiImpl_CheckPermission").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckPermission() {

                public void CheckPermission(sci_hopi_s context,
                                        sci_session_s session,
                                        sci_user_id_s userid,
                                        sci_small_string_s operation,
                                        sci_vpath_s object,
                                        sci_perm_status_s status) throws HopiException {
                    throw new IllegalStateException("HopiImpl_CheckPermission is not available");                
                }
            };
        }
    }

}
