package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side dispatcher for GetSCIVersion, the only skeleton in this set whose implementation
 * returns a value.
 */
public class HopiSkel_GetSCIVersion implements HopiSkel {
    /**
     * Filled on first call and shared by all instances; if threads race here, init simply runs
     * more than once.
     */
    static HopiFunc_GetSCIVersion impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSCIVersion hopi_formal = new HopiFormal_GetSCIVersion();
        // Registering the formal before recvArgs lets the received arguments fill it.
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
            // The int result is stored into the formal's return holder, which is where the
            // caller's value is read from.
            hopi_formal.hopi_return_value_.value = impl_.GetSCIVersion(
                     hopi_formal.context
                    ,hopi_formal.session
            );
        } catch (Exception ex) {
            // If the implementation throws, the return holder keeps its earlier value and false is
            // returned.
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
            // The lookup uses an unqualified name; if it fails, the stub below answers every call.
            impl_ = (HopiFunc_GetSCIVersion)Class.forName("HopiImpl_GetSCIVersion").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSCIVersion() {
                public int GetSCIVersion( sci_hopi_s context
                                        , sci_session_s session
                                        ) throws HopiException {
                   // If the implementation class cannot be loaded, the stub throws, so skel returns
                   // false.
                   throw new IllegalStateException("HopiImpl_GetSCIVersion is not available");
                }
            };
        }
    }
}
