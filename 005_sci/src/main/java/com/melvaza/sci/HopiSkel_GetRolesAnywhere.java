/*
 * Dispatches one GetRolesAnywhere request: skel fills a fresh formal through recvArgs on the
 * server context, then calls impl_ with its context, session, userid and rolelist fields. impl_ is
 * resolved by name through reflection. If that fails, it is a stub that always throws, which skel
 * reports as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetRolesAnywhere implements HopiSkel {
    /**
     * Static, so all skeleton instances share the first implementation that init sets, including
     * the stub.
     */
    static HopiFunc_GetRolesAnywhere impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetRolesAnywhere hopi_formal = new HopiFormal_GetRolesAnywhere();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal and this skeleton are registered with sc before recvArgs runs. The formal's
        // fields are read only after recvArgs succeeds.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // The four arguments are object references, so anything the implementation changes in
            // them stays in the formal that was registered with sc.
            impl_.GetRolesAnywhere(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.userid
                    ,hopi_formal.rolelist
            );
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
    
    /**
     * Does nothing and reports success, so any receive work for this call happens in skel's
     * recvArgs.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    /**
     * Also a no-op that returns true.
     */
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            impl_ = (HopiFunc_GetRolesAnywhere)Class.forName("HopiImpl_GetRolesAnywhere").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetRolesAnywhere() {
                public void GetRolesAnywhere( sci_hopi_s context
                                            , sci_session_s session
                                            , sci_user_id_s userid
                                            , sci_small_string_list_s rolelist
                                            ) throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetRolesAnywhere is not available");
                }
            };
        }
    }
}
