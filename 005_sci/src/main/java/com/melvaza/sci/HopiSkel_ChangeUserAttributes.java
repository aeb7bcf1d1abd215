package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ChangeUserAttributes call: it receives the arguments, then hands
 * them to the implementation held in impl_.
 */
public class HopiSkel_ChangeUserAttributes implements HopiSkel {

    /**
     * Static and lazily set, so whichever implementation init() picks on the first call is shared
     * by all later calls.
     */
    static HopiFunc_ChangeUserAttributes impl_;

    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ChangeUserAttributes hopi_formal = new HopiFormal_ChangeUserAttributes();
        // These are set before recvArgs so that incoming arguments are read into hopi_formal.
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Read the input parameters from the client.
        if (!sc.recvArgs())
            return false;
        // impl_ is resolved only after a successful read, so a failed read never triggers class
        // loading.
        if (impl_ == null)
            init();
        // Call the implementation of this stub.
        try {
            // An exception from the implementation turns into a false return, and its details are
            // dropped.
            impl_.ChangeUserAttributes(hopi_formal.context, hopi_formal.session, hopi_formal.user, 
                hopi_formal.attr_val, hopi_formal.attr_bits);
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
            impl_ = (HopiFunc_ChangeUserAttributes) Class.forName(
                    "HopiImpl_ChangeUserAttributes").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeUserAttributes() {
                public void ChangeUserAttributes(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s user,
                                                 sci_user_attr_s attr_val,
                                                 long attr_bits)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ChangeUserAttributes is not available"); }
            };
        }
    }

}
