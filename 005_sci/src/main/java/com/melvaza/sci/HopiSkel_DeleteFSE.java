/*
 * Server skeleton for DeleteFSE. Each call gets its own formal, receives context, session, server,
 * archive and fse through the server context, and forwards them to a shared implementation. The
 * implementation is loaded lazily by its unqualified class name, and a stub that throws stands in
 * if it is missing. Failed reception and any Exception from the call both give false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteFSE implements HopiSkel {
    /**
     * Shared static reference. It is set once by init and then reused.
     */
    static HopiFunc_DeleteFSE impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteFSE hopi_formal = new HopiFormal_DeleteFSE();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Loading waits until reception has succeeded.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // All five arguments are the formal's fields, passed in the order they are declared.
            impl_.DeleteFSE(hopi_formal.context,
                            hopi_formal.session,
                            hopi_formal.server,
                            hopi_formal.archive,
                            hopi_formal.fse
                           );
            return true;
        }
        catch (Exception e) {
            // The exception is discarded, and callers see only false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // recv and send always return true and do nothing.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteFSE) Class.forName("HopiImpl_DeleteFSE").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteFSE() {
                    public void DeleteFSE(sci_hopi_s context,
                                          sci_session_s session,
                                          sci_objid_s server,
                                          sci_objid_s archive,
                                          sci_objid_s fse
                                         ) throws HopiException {
                        // Caught by skel, so each call returns false while this stub is installed.
                        throw new IllegalStateException("HopiImpl_DeleteFSE is not available");
                    }
                };
        }
    }
}
