/*
 * Processes one GetSessionStringUserAndRole request by receiving its arguments into a fresh formal
 * and calling impl_ with them. impl_ comes from a class loaded by name on first use, or from a
 * stub that always throws. skel returns true only if recvArgs succeeds and the implementation
 * returns without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_GetSessionStringUserAndRole implements HopiSkel {
    /**
     * Null until the first request that gets past recvArgs. It is shared by all instances.
     */
    static HopiFunc_GetSessionStringUserAndRole impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSessionStringUserAndRole hopi_formal = new HopiFormal_GetSessionStringUserAndRole();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // Handshake and IO state are set before the receive, like in the other skeletons in this
        // package.
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // sessionstring arrives as an immutable String. username (a StringScalar) and roleid
            // (an intScalar) are holders the implementation can write into, and any change stays
            // in the formal.
            impl_.GetSessionStringUserAndRole(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.sessionstring
                    ,hopi_formal.username
                    ,hopi_formal.roleid
            );
        } catch (Exception ex) {
            // Failure of the implementation and absence of the class look identical to the caller,
            // since both end here.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        // Nothing to do on receive beyond skel's recvArgs, so this always succeeds.
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // The cast fails with a ClassCastException if the loaded class does not implement
            // HopiFunc_GetSessionStringUserAndRole. That exception is caught below like a missing
            // class.
            impl_ = (HopiFunc_GetSessionStringUserAndRole)Class.forName("HopiImpl_GetSessionStringUserAndRole").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSessionStringUserAndRole() {
                public void GetSessionStringUserAndRole( sci_hopi_s context
                                                       , sci_session_s session
                                                       , String sessionstring
                                                       , StringScalar username
                                                       , intScalar roleid
                                                       ) throws HopiException {
                    // Reached on every request once the load has failed, since init is not
                    // retried.
                    throw new IllegalStateException("HopiImpl_GetSessionStringUserAndRole is not available");
                }
            };
        }
    }
}
