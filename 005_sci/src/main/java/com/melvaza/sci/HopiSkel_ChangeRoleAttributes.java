package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ChangeRoleAttributes call: it receives the arguments, then hands
 * them to the implementation held in impl_.
 */
public class HopiSkel_ChangeRoleAttributes implements HopiSkel {
    
    /**
     * Shared by every instance and set lazily by init(), so the first call that finds it null
     * decides which implementation all later calls use.
     */
    static HopiFunc_ChangeRoleAttributes impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ChangeRoleAttributes hopi_formal = new HopiFormal_ChangeRoleAttributes();
        // The context must know the formal object and this skeleton before recvArgs, since the
        // received arguments are read into hopi_formal's fields.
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
            // Only the Java outcome is reported: any exception becomes false, and the exception
            // itself is dropped here.
            impl_.ChangeRoleAttributes(hopi_formal.context, hopi_formal.session, hopi_formal.role, 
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
            // The class name has no package prefix, so it is looked up exactly as written. Any
            // failure, including a failed cast, falls through to the throwing stub below.
            impl_ = (HopiFunc_ChangeRoleAttributes) Class.forName(
                    "HopiImpl_ChangeRoleAttributes").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeRoleAttributes() {
                public void ChangeRoleAttributes(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s role,
                                                 sci_role_attr_s attr_val,
                                                 long attr_bits)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ChangeRoleAttributes is not available"); }
            };
        }
    }
}
