/*
 * Handles one GetSessionStringUserAndPassword request. skel receives context, session,
 * sessionstring, username and password into a new formal through the server context, then forwards
 * them to impl_. impl_ is loaded by name on first use or replaced by a throwing stub. skel reports
 * only success or failure, and the formal stays registered with sc either way.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetSessionStringUserAndPassword implements HopiSkel {
    /**
     * Static field set once by init. Every instance of this skeleton uses the same implementation.
     */
    static HopiFunc_GetSessionStringUserAndPassword impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSessionStringUserAndPassword hopi_formal = new HopiFormal_GetSessionStringUserAndPassword();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // Taken from the formal's context object before recvArgs. The formal's constructor must
        // create that object, or this line throws a NullPointerException.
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
            // sessionstring is a String and cannot be changed by the callee. username and password
            // are StringScalar holders, the arguments the implementation can fill.
            impl_.GetSessionStringUserAndPassword(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.sessionstring
                    ,hopi_formal.username
                    ,hopi_formal.password
            );
        } catch (Exception ex) {
            // Any Exception, including a HopiException from the implementation, is turned into
            // false and the exception object is dropped.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        // Reports success without sending anything itself.
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // The unqualified name only matches a class in the unnamed package. The class also
            // needs a usable no-argument constructor.
            impl_ = (HopiFunc_GetSessionStringUserAndPassword)Class.forName("HopiImpl_GetSessionStringUserAndPassword").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSessionStringUserAndPassword() {
                public void GetSessionStringUserAndPassword( sci_hopi_s context
                                                           , sci_session_s session
                                                           , String sessionstring
                                                           , StringScalar username
                                                           , StringScalar password
                                                           ) throws HopiException {
                    // When thrown, skel catches it and returns false, so the stub signals only
                    // through the boolean.
                    throw new IllegalStateException("HopiImpl_GetSessionStringUserAndPassword is not available");
                }
            };
        }
    }
}
