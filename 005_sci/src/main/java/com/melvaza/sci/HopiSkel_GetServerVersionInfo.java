/*
 * Dispatches a GetServerVersionInfo request: skel creates a formal, registers it on the server
 * context, receives the arguments, and calls impl_ with context, session and info. impl_ is found
 * once by reflection, with a throwing stub as fallback. Any exception becomes a false return.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetServerVersionInfo implements HopiSkel {
    /**
     * Shared across instances and lazily assigned by init from skel.
     */
    static HopiFunc_GetServerVersionInfo impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetServerVersionInfo hopi_formal = new HopiFormal_GetServerVersionInfo();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            // Returns before init, so a failed receive never triggers loading the implementation.
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // info is passed as a reference. Whatever the implementation writes into it stays in
            // the formal registered with sc.
            impl_.GetServerVersionInfo(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.info
            );
        } catch (Exception ex) {
            // Exceptions are absorbed here, so only a boolean reaches the caller of skel.
            return false;
        }
        return true;
    }
    
    /**
     * Always true. It does no work, so receiving depends on recvArgs in skel.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // A missing class, a failed construction or a failed cast all land in the catch and
            // install the stub.
            impl_ = (HopiFunc_GetServerVersionInfo)Class.forName("HopiImpl_GetServerVersionInfo").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetServerVersionInfo() {
                public void GetServerVersionInfo( sci_hopi_s context
                                                , sci_session_s session
                                                , sci_version_info_s info
                                                ) throws HopiException {
                    // Once this stub is in impl_, each later request fails in the same way without
                    // another load attempt.
                    throw new IllegalStateException("HopiImpl_GetServerVersionInfo is not available");
                }
            };
        }
    }
}
