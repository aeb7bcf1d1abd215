/*
 * Serves a single GetRoles request by receiving its arguments into a new formal holder and passing
 * them to the implementation chosen at run time. skel registers the formal and this skeleton with
 * the server context, calls recvArgs, and loads impl_ on first use. The call's outcome comes back
 * only as a boolean.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetRoles implements HopiSkel {
    /**
     * Shared by every instance of this class. It stays null until a skel call gets past recvArgs.
     * After that it holds the loaded class or the stub, and init never runs again.
     */
    static HopiFunc_GetRoles impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetRoles hopi_formal = new HopiFormal_GetRoles();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This line dereferences hopi_formal.context, so the formal's constructor must already
        // have created that object, or skel fails here with a NullPointerException.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // When the receive fails, skel returns before impl_ is loaded or called.
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            impl_.GetRoles(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.userid
                    ,hopi_formal.object
                    ,hopi_formal.rolelist
            );
        } catch (Exception ex) {
            // Every Exception becomes false, including HopiException and the stub's
            // IllegalStateException, and its cause is discarded.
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
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            impl_ = (HopiFunc_GetRoles)Class.forName("HopiImpl_GetRoles").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetRoles() {
                public void GetRoles( sci_hopi_s context
                                    , sci_session_s session
                                    , sci_user_id_s userid
                                    , sci_vpath_s object
                                    , sci_small_string_list_s rolelist
                                    ) throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetRoles is not available");
                }
            };
        }
    }
}
