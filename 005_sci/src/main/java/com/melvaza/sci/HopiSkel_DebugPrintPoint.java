/*
 * Dispatches DebugPrintPoint. Each skel call builds its own formal and points the server context
 * at it and at this skeleton. It then receives context, session, server, archive and an int id,
 * and passes them to a shared implementation. The implementation is found by name on first use,
 * with a throwing stub as the fallback. skel returns true only if receiving and the call both
 * complete without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DebugPrintPoint implements HopiSkel {
    /**
     * Static and set lazily, so the first dispatched call pays the cost of loading.
     */
    static HopiFunc_DebugPrintPoint impl_;
    public boolean skel(HopiServerContext sc) {
        // Created per call, so argument values are not shared between requests.
        HopiFormal_DebugPrintPoint hopi_formal = new HopiFormal_DebugPrintPoint();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) return false;
        // A second call finds impl_ set and skips loading, even when the stub is what was cached.
        if (impl_ == null) init();
        try {
            // id is an int and is passed by value.
            impl_.DebugPrintPoint(hopi_formal.context,
                                  hopi_formal.session,
                                  hopi_formal.server,
                                  hopi_formal.archive,
                                  hopi_formal.id
                                 );
            return true;
        }
        catch (Exception e) {
            // Any Exception, whether from the stub or from the real implementation, turns into
            // false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // recv is a no-op that always returns true, and send does the same.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If loading fails, a throwing implementation is substituted, so skel returns false.
            impl_ = (HopiFunc_DebugPrintPoint) Class.forName("HopiImpl_DebugPrintPoint").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DebugPrintPoint() {
                    public void DebugPrintPoint(sci_hopi_s context,
                                                sci_session_s session,
                                                sci_objid_s server,
                                                sci_objid_s archive,
                                                int id
                                               ) throws HopiException {
                        // This stub makes every DebugPrintPoint request fail until the class is
                        // reloaded.
                        throw new IllegalStateException("HopiImpl_DebugPrintPoint is not available");
                    }
                };
        }
    }
}
