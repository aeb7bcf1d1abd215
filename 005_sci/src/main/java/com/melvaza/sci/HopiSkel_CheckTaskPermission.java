package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckTaskPermission call: it receives the arguments, then hands
 * them to the implementation held in impl_.
 */
public class HopiSkel_CheckTaskPermission implements HopiSkel {

    /**
     * Shared across instances; the first call to find it null runs init() and fixes the
     * implementation.
     */
    static HopiFunc_CheckTaskPermission impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckTaskPermission hopi_formal = new HopiFormal_CheckTaskPermission();
        // These are set before recvArgs so that userid, operation, taskID and status fill
        // hopi_formal.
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
            // The implementation writes its answer into status. An exception becomes false, and
            // its details are dropped.
            impl_.CheckTaskPermission(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.taskID, hopi_formal.status);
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
            // The class is looked up without a package. On any exception, the throwing stub below is used.
            impl_ = (HopiFunc_CheckTaskPermission) Class.forName(
                    "HopiImpl_CheckTaskPermission").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckTaskPermission() {
                public void CheckTaskPermission(sci_hopi_s context,
                                                sci_session_s session,
                                                sci_user_id_s userid,
                                                sci_small_string_s operation,
                                                int taskID,
                                                sci_perm_status_s status)
                    throws HopiException { throw new IllegalStateException("HopiImpl_CheckTaskPermission is not available"); }
            };
        }
    }

}
