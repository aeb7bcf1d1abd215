/*
 * Serves a GetSessionStringWithDomain request. It creates a formal, registers it and this skeleton
 * on the server context, receives the arguments, and passes seven formal fields to impl_. impl_ is
 * resolved lazily by reflection, or falls back to a throwing stub. skel turns every failure into
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetSessionStringWithDomain implements HopiSkel {
    /**
     * One implementation for the whole class. Once assigned, it is never replaced.
     */
    static HopiFunc_GetSessionStringWithDomain impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSessionStringWithDomain hopi_formal = new HopiFormal_GetSessionStringWithDomain();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // Set before recvArgs, so the receive runs with this IO state already in place.
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // username, domain and password are Strings and roleid an int, all copied out of the
            // formal for the call. Only sessionstring, a StringScalar, is a holder the
            // implementation can fill.
            impl_.GetSessionStringWithDomain(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.username
                    ,hopi_formal.domain
                    ,hopi_formal.roleid
                    ,hopi_formal.password
                    ,hopi_formal.sessionstring
            );
        } catch (Exception ex) {
            // Exceptions end here with false. Errors are not caught and propagate out of skel.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        // No-op that reports success.
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // Reflection is used only once. On success, later requests call the loaded object
            // directly.
            impl_ = (HopiFunc_GetSessionStringWithDomain)Class.forName("HopiImpl_GetSessionStringWithDomain").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSessionStringWithDomain() {
                public void GetSessionStringWithDomain( sci_hopi_s context
                                                      , sci_session_s session
                                                      , String username
                                                      , String domain
                                                      , int roleid
                                                      , String password
                                                      , StringScalar sessionstring
                                                      ) throws HopiException {
                    // The stub ignores its arguments and fails every call. skel catches this and
                    // answers false.
                    throw new IllegalStateException("HopiImpl_GetSessionStringWithDomain is not available");
                }
            };
        }
    }
}
