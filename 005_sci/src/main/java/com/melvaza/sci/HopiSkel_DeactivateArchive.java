/*
 * Dispatches the DeactivateArchive request. A new formal receives context, session, server and
 * store through the server context, and those four fields are passed to a shared implementation
 * loaded by reflection the first time it is needed. If loading fails, a stub that throws is cached
 * instead. The false result covers a failed receive and any Exception raised by the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeactivateArchive implements HopiSkel {
    /**
     * Static, so one load serves every instance. It is null only before the first successful
     * receive.
     */
    static HopiFunc_DeactivateArchive impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeactivateArchive hopi_formal = new HopiFormal_DeactivateArchive();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the formal's context field right after construction, so it relies on
        // HopiFormal_DeactivateArchive creating that object in its constructor.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // The call proceeds only after recvArgs has filled the formal.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            impl_.DeactivateArchive(hopi_formal.context,
                                    hopi_formal.session,
                                    hopi_formal.server,
                                    hopi_formal.store
                                   );
            // true means only that the implementation returned normally.
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // The hook does nothing and always returns true.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeactivateArchive) Class.forName("HopiImpl_DeactivateArchive").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeactivateArchive() {
                    public void DeactivateArchive(sci_hopi_s context,
                                                  sci_session_s session,
                                                  sci_objid_s server,
                                                  sci_objid_s store
                                                 ) throws HopiException {
                        // A failed load is cached as this stub, so the error repeats on each call
                        // instead of being retried.
                        throw new IllegalStateException("HopiImpl_DeactivateArchive is not available");
                    }
                };
        }
    }
}
