package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckPermissionInJobContext call: it receives the arguments, then
 * hands them to the implementation held in impl_.
 */
public class HopiSkel_CheckPermissionInJobContext implements HopiSkel {
    
    /**
     * One implementation is shared by all instances, chosen by init() on the first call.
     */
    static HopiFunc_CheckPermissionInJobContext impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckPermissionInJobContext hopi_formal = new HopiFormal_CheckPermissionInJobContext();
        // These are registered before recvArgs so that userid, operation, object, jobID and status
        // are filled in from the client.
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
            // jobID is forwarded without any check here. An exception from the implementation
            // yields false rather than propagating.
            impl_.CheckPermissionInJobContext(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.object, hopi_formal.jobID, hopi_formal.status);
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
            // The lookup uses a name without a package. Any exception in the lookup or cast falls
            // back to the throwing stub below.
            impl_ = (HopiFunc_CheckPermissionInJobContext) Class.forName(
                    "HopiImpl_CheckPermissionInJobContext").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckPermissionInJobContext() {
                public void CheckPermissionInJobContext(sci_hopi_s context,
                                                        sci_session_s session,
                                                        sci_user_id_s userid,
                                                        sci_small_string_s operation,
                                                        sci_vpath_s object,
                                                        int jobID,
                                                        sci_perm_status_s status)
                    throws HopiException { throw new IllegalStateException("HopiImpl_CheckPermissionInJobContext is not available"); }
            };
        }
    }

}
