package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the CheckJobPermission call: it receives the arguments, then hands them
 * to the implementation held in impl_.
 */
public class HopiSkel_CheckJobPermission implements HopiSkel {
    
    /**
     * Static, so the implementation that init() picks once is used for every job permission check.
     */
    static HopiFunc_CheckJobPermission impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_CheckJobPermission hopi_formal = new HopiFormal_CheckJobPermission();
        // These are set before recvArgs so that userid, operation, jobID and status are read into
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
            // status is a holder for the implementation to write the result into. If it throws,
            // skel returns false.
            impl_.CheckJobPermission(hopi_formal.context, hopi_formal.session, hopi_formal.userid, 
                hopi_formal.operation, hopi_formal.jobID, hopi_formal.status);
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
            // On any failure to load or cast the class, the throwing stub below is used instead.
            impl_ = (HopiFunc_CheckJobPermission) Class.forName(
                    "HopiImpl_CheckJobPermission").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CheckJobPermission() {
                public void CheckJobPermission(sci_hopi_s context,
                                               sci_session_s session,
                                               sci_user_id_s userid,
                                               sci_small_string_s operation,
                                               int jobID,
                                               sci_perm_status_s status)
                    throws HopiException { throw new IllegalStateException("HopiImpl_CheckJobPermission is not available"); }
            };
        }
    }

}
