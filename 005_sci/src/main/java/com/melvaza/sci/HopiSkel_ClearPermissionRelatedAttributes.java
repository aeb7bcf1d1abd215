package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ClearPermissionRelatedAttributes call: it receives the arguments,
 * then hands them to the implementation held in impl_.
 */
public class HopiSkel_ClearPermissionRelatedAttributes implements HopiSkel {

    /**
     * Shared across instances and chosen lazily by init() on the first call that finds it null.
     */
    static HopiFunc_ClearPermissionRelatedAttributes impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ClearPermissionRelatedAttributes hopi_formal = new HopiFormal_ClearPermissionRelatedAttributes();
        // The formal object and this skeleton must be registered before recvArgs so that object is
        // read into hopi_formal.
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
            // Only the session and the vpath reach the implementation. An exception results in
            // false.
            impl_.ClearPermissionRelatedAttributes(hopi_formal.context, hopi_formal.session, 
                hopi_formal.object);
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
            // The name has no package prefix. Any exception in the lookup or cast installs the
            // throwing stub below.
            impl_ = (HopiFunc_ClearPermissionRelatedAttributes) Class.forName(
                    "HopiImpl_ClearPermissionRelatedAttributes").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ClearPermissionRelatedAttributes() {
                public void ClearPermissionRelatedAttributes(sci_hopi_s context,
                                                             sci_session_s session,
                                                             sci_vpath_s object)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ClearPermissionRelatedAttributes is not available"); }
            };
        }
    }

}
