/*
 * Handles a GetRolesForUser request by receiving its arguments into a new formal, then forwarding
 * context, session, userid, application and role_str to impl_. impl_ is loaded once by reflection,
 * and a throwing stub takes its place when that fails. skel returns false when the receive fails
 * or the call throws, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetRolesForUser implements HopiSkel {
    static HopiFunc_GetRolesForUser impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetRolesForUser hopi_formal = new HopiFormal_GetRolesForUser();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the formal's own context object, so it is set before any
        // argument has been received.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        // Two threads reaching this check together can both run init. Each then assigns impl_.
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // application is a String and cannot be changed by the callee. role_str is a
            // StringScalar holder, so it is the argument through which the implementation can hand
            // back a value.
            impl_.GetRolesForUser(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.userid
                    ,hopi_formal.application
                    ,hopi_formal.role_str
            );
        } catch (Exception ex) {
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
            // The name has no package prefix, so Class.forName looks for a top-level class of that
            // exact name. It must have a no-argument constructor and implement
            // HopiFunc_GetRolesForUser. Otherwise the cast or newInstance throws and the stub is
            // used.
            impl_ = (HopiFunc_GetRolesForUser)Class.forName("HopiImpl_GetRolesForUser").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetRolesForUser() {
                public void GetRolesForUser( sci_hopi_s context
                                           , sci_session_s session
                                           , sci_user_id_s userid
                                           , String application
                                           , StringScalar role_str
                                           ) throws HopiException {
                    // Thrown on every call while the stub is installed, so every later
                    // GetRolesForUser request returns false.
                    throw new IllegalStateException("HopiImpl_GetRolesForUser is not available");
                }
            };
        }
    }
}
