/*
 * Serves the DebugCache call, which carries only context and session. skel receives both into a
 * new formal and calls the shared implementation, which is loaded lazily by name. If that class is
 * missing, a stub that throws is used. Any Exception in the call is reported as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DebugCache implements HopiSkel {
    /**
     * Null only until init first runs, and then shared by all instances.
     */
    static HopiFunc_DebugCache impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DebugCache hopi_formal = new HopiFormal_DebugCache();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) return false;
        // Only the first call after a successful receive runs init.
        if (impl_ == null) init();
        try {
            // Only two fields of the formal are forwarded.
            impl_.DebugCache(hopi_formal.context,
                             hopi_formal.session
                            );
            return true;
        }
        catch (Exception e) {
            // The exception is swallowed, so only the boolean reaches the caller.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // This hook and send do nothing and always return true.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // The class is looked up by its unqualified name, and any failure falls back to a
            // throwing stub.
            impl_ = (HopiFunc_DebugCache) Class.forName("HopiImpl_DebugCache").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DebugCache() {
                    public void DebugCache(sci_hopi_s context,
                                           sci_session_s session
                                          ) throws HopiException {
                        // Unchecked, so the override needs no throws clause. skel catches it and
                        // returns false.
                        throw new IllegalStateException("HopiImpl_DebugCache is not available");
                    }
                };
        }
    }
}
