/*
 * Runs the DebugPrintLog call on the server side. skel receives context, session, server and a
 * long flags value into a fresh formal, then forwards them to an implementation loaded once and
 * cached for the whole class. If loading fails, a throwing stub is cached, so every later call
 * returns false. A failed receive also yields false, and in that case the implementation is not
 * called.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DebugPrintLog implements HopiSkel {
    /**
     * Shared by every instance and assigned only in init.
     */
    static HopiFunc_DebugPrintLog impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DebugPrintLog hopi_formal = new HopiFormal_DebugPrintLog();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Returning here skips both loading and the call.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // flags is a primitive long and is copied as it was received.
            impl_.DebugPrintLog(hopi_formal.context,
                                hopi_formal.session,
                                hopi_formal.server,
                                hopi_formal.flags
                               );
            return true;
        }
        catch (Exception e) {
            // Covers HopiException and every other Exception the implementation may throw.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        // Both recv and send always return true without any work of their own.
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DebugPrintLog) Class.forName("HopiImpl_DebugPrintLog").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DebugPrintLog() {
                    public void DebugPrintLog(sci_hopi_s context,
                                              sci_session_s session,
                                              sci_objid_s server,
                                              long flags
                                             ) throws HopiException {
                        // Failure is reported only through skel's false result, since this message
                        // is discarded there.
                        throw new IllegalStateException("HopiImpl_DebugPrintLog is not available");
                    }
                };
        }
    }
}
