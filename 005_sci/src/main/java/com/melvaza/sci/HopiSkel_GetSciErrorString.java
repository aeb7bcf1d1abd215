/*
 * Runs one GetSciErrorString request on the server side. It builds a formal, registers it with the
 * server context, receives the arguments and forwards them to impl_. impl_ is loaded by name
 * through reflection on first use, or replaced by a stub that throws. A false return from skel
 * covers both a failed receive and any exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetSciErrorString implements HopiSkel {
    /**
     * Holds the implementation for the lifetime of the class. It is set at most once on the normal
     * path, because init runs only while it is null.
     */
    static HopiFunc_GetSciErrorString impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSciErrorString hopi_formal = new HopiFormal_GetSciErrorString();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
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
            // langID, errCode and maxLen are ints received into the formal and passed by value. Of
            // the arguments after session, only errStr is a mutable holder the implementation can
            // write into.
            impl_.GetSciErrorString(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.langID
                    ,hopi_formal.errCode
                    ,hopi_formal.maxLen
                    ,hopi_formal.errStr
            );
        } catch (Exception ex) {
            // Catching Exception does not cover Errors. An Error thrown by the implementation
            // propagates out of skel.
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
            // Any Exception from loading, instantiating or casting the class sends control to the
            // fallback below. No exception is rethrown from init.
            impl_ = (HopiFunc_GetSciErrorString)Class.forName("HopiImpl_GetSciErrorString").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSciErrorString() {
                public void GetSciErrorString( sci_hopi_s context
                                             , sci_session_s session
                                             , int langID
                                             , int errCode
                                             , int maxLen
                                             , StringScalar errStr
                                             ) throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetSciErrorString is not available");
                }
            };
        }
    }
}
