/*
 * Receives and executes one GetServerCompletedOps request. skel prepares a formal on the server
 * context, calls recvArgs, and then passes the formal's context, session, server, statsType and
 * serverstats to impl_. impl_ is created lazily, from a class found by name or from a throwing
 * stub. Success is reported as true only when the implementation returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetServerCompletedOps implements HopiSkel {
    /**
     * Static and lazily filled, so the load cost and any fallback are paid once for all requests
     * of this kind.
     */
    static HopiFunc_GetServerCompletedOps impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetServerCompletedOps hopi_formal = new HopiFormal_GetServerCompletedOps();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // The same IO state value is set in every skeleton here before recvArgs.
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // statsType is an int copied from the formal. server and serverstats are passed as
            // references, so changes the implementation makes to serverstats remain in the formal.
            impl_.GetServerCompletedOps(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.server
                    ,hopi_formal.statsType
                    ,hopi_formal.serverstats
            );
        } catch (Exception ex) {
            // The exception is swallowed without logging, so a false result gives no hint whether
            // the class was missing or the call itself failed.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    /**
     * Returns true without touching sc.
     */
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            impl_ = (HopiFunc_GetServerCompletedOps)Class.forName("HopiImpl_GetServerCompletedOps").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetServerCompletedOps() {
                public void GetServerCompletedOps( sci_hopi_s context
                                                 , sci_session_s session
                                                 , sci_objid_s server
                                                 , int statsType
                                                 , sci_server_stats_s serverstats
                                                 ) throws HopiException {
                    // Message names the class that init could not load. skel catches the exception
                    // and never passes it to the client.
                    throw new IllegalStateException("HopiImpl_GetServerCompletedOps is not available");
                }
            };
        }
    }
}
