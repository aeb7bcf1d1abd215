/*
 * Serves one GetServerStatus request by receiving context, session, server and status into a fresh
 * formal and handing them to impl_. impl_ is set on first use by reflection or, on failure, to a
 * stub that always throws. skel gives false on a failed receive or any exception, and true
 * otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetServerStatus implements HopiSkel {
    /**
     * Class-wide and never reset, so if the stub is installed it stays until the class is
     * unloaded.
     */
    static HopiFunc_GetServerStatus impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetServerStatus hopi_formal = new HopiFormal_GetServerStatus();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // Handshake is turned off and the IO state set before the arguments are received.
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // status is passed by reference. It is the object through which the implementation's
            // results can reach the formal held by sc.
            impl_.GetServerStatus(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.server
                    ,hopi_formal.status
            );
        } catch (Exception ex) {
            // The same false is returned here as for a failed recvArgs, so the caller cannot tell
            // the two cases apart from the result.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        // No-op success, like recv above.
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        // The lookup happens only on the first call that passes recvArgs, not when the class is
        // loaded.
        try {
            impl_ = (HopiFunc_GetServerStatus)Class.forName("HopiImpl_GetServerStatus").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetServerStatus() {
                public void GetServerStatus( sci_hopi_s context
                                           , sci_session_s session
                                           , sci_objid_s server
                                           , sci_serverstatus_s status
                                           ) throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetServerStatus is not available");
                }
            };
        }
    }
}
