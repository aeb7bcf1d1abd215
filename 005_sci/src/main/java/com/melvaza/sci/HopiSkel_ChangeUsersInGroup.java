package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ChangeUsersInGroup call: it receives the arguments, then hands them
 * to the implementation held in impl_.
 */
public class HopiSkel_ChangeUsersInGroup implements HopiSkel {
    
    /**
     * One implementation is shared across all instances, chosen on first use by init().
     */
    static HopiFunc_ChangeUsersInGroup impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ChangeUsersInGroup hopi_formal = new HopiFormal_ChangeUsersInGroup();
        // These are registered before recvArgs so the received group, mode and users land in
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
            // mode and users are passed on exactly as received; this skeleton neither checks nor
            // interprets them.
            impl_.ChangeUsersInGroup(hopi_formal.context, hopi_formal.session, hopi_formal.group, 
                hopi_formal.mode, hopi_formal.users);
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
            // The name is looked up without a package. On any failure, including a cast mismatch,
            // the throwing stub below is installed.
            impl_ = (HopiFunc_ChangeUsersInGroup) Class.forName(
                    "HopiImpl_ChangeUsersInGroup").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeUsersInGroup() {
                public void ChangeUsersInGroup(sci_hopi_s context,
                                               sci_session_s session,
                                               sci_small_string_s group,
                                               int mode,
                                               sci_small_string_list_s users)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ChangeUsersInGroup is not available"); }
            };
        }
    }

}
