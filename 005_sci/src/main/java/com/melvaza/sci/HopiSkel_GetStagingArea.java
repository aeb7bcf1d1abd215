/*
 * Runs one GetStagingArea request on the server side. skel registers a fresh formal with the
 * server context, receives into it, then calls impl_ with context, session, server, archive,
 * branch and stagingareap. impl_ is loaded by name once, or replaced by a stub that always throws.
 * The result is reduced to a boolean.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetStagingArea implements HopiSkel {
    /**
     * Static, lazily set, and never cleared. All skeleton instances see the same value.
     */
    static HopiFunc_GetStagingArea impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetStagingArea hopi_formal = new HopiFormal_GetStagingArea();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            // Nothing has been loaded yet when this returns, so a bad receive costs no reflection.
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // server, archive and branch are all sci_objid_s references. stagingareap is passed
            // last, and changes the implementation makes to it remain in the formal held by sc.
            impl_.GetStagingArea(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.server
                    ,hopi_formal.archive
                    ,hopi_formal.branch
                    ,hopi_formal.stagingareap
            );
        } catch (Exception ex) {
            // Swallows the exception, so diagnosing a failure requires looking inside the
            // implementation.
            return false;
        }
        return true;
    }
    
    /**
     * Returns true without any receive work of its own.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // A missing class, a missing no-argument constructor or a wrong interface each lead to
            // the catch and the stub.
            impl_ = (HopiFunc_GetStagingArea)Class.forName("HopiImpl_GetStagingArea").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetStagingArea() {
                public void GetStagingArea( sci_hopi_s context
                                          , sci_session_s session
                                          , sci_objid_s server
                                          , sci_objid_s archive
                                          , sci_objid_s branch
                                          , sci_stagingarea_s stagingareap
                                          ) throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetStagingArea is not available");
                }
            };
        }
    }
}
