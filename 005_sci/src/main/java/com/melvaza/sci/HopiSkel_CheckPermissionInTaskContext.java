package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckPermissionInTaskContext call: it receives the arguments, then
 * hands them to the implementation held in impl_.
 */
public class HopiSkel_CheckPermissionInTaskContext implements HopiSkel {
    
    /**
     * Static and set lazily, with no locking around the null check.
     */
    static HopiFunc_CheckPermissionInTaskContext impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckPermissionInTaskContext hopi_formal = new HopiFormal_CheckPermissionInTaskContext();
        // These must be in place before recvArgs so that the task context arguments and the status
        // holder are read into hopi_formal.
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
            // taskID is passed on without any check, and the result comes back only through
            // status. Exceptions give a false return.
            impl_.CheckPermissionInTaskContext(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.object, hopi_formal.taskID, hopi_formal.status);
            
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
            // A missing class, a failed instantiation or a wrong type all lead to the throwing stub below.
            impl_ = (HopiFunc_CheckPermissionInTaskContext) Class.forName(
                    "HopiImpl_CheckPermissionInTaskContext").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckPermissionInTaskContext() {
                public void CheckPermissionInTaskContext(sci_hopi_s context,
                                                         sci_session_s session,
                                                         sci_user_id_s userid,
                                                         sci_small_string_s operation,
                                                         sci_vpath_s object,
                                                         int taskID,
                                                         sci_perm_status_s status)
                    throws HopiException { throw new IllegalStateException("HopiImpl_CheckPermissionInTaskContext is not available"); }
            };
        }
    }

}
