/*
 * Handles one GetSymlinkTargetInfo request. skel sets up a fresh formal and this skeleton on the
 * server context, receives the arguments, and calls impl_ with context, session, server, archive,
 * fse and linkpath. impl_ is loaded lazily by reflection, falling back to a stub that throws. skel
 * returns false for a failed receive or any exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetSymlinkTargetInfo implements HopiSkel {
    /**
     * Static and shared. After the first successful recvArgs it holds either the loaded
     * implementation or the stub for good.
     */
    static HopiFunc_GetSymlinkTargetInfo impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSymlinkTargetInfo hopi_formal = new HopiFormal_GetSymlinkTargetInfo();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal must already contain its context object here, because that object is read
        // before any argument is received.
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
            // server, archive and fse are object-id references. linkpath is a StringScalar holder,
            // the argument the implementation can write a value into.
            impl_.GetSymlinkTargetInfo(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.server
                    ,hopi_formal.archive
                    ,hopi_formal.fse
                    ,hopi_formal.linkpath
            );
        } catch (Exception ex) {
            // The caught exception is not logged or rethrown, so skel's caller sees only false.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        // Always true. It does not send anything itself.
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // Loading runs once on the first request that passes recvArgs. A failure here is never
            // retried.
            impl_ = (HopiFunc_GetSymlinkTargetInfo)Class.forName("HopiImpl_GetSymlinkTargetInfo").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSymlinkTargetInfo() {
                public void GetSymlinkTargetInfo( sci_hopi_s context
                                                , sci_session_s session
                                                , sci_objid_s server
                                                , sci_objid_s archive
                                                , sci_objid_s fse
                                                , StringScalar linkpath
                                                ) throws HopiException {
                    // skel catches this exception and reports it only as false.
                    throw new IllegalStateException("HopiImpl_GetSymlinkTargetInfo is not available");
                }
            };
        }
    }
}
