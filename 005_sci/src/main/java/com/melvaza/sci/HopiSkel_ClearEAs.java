package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ClearEAs call: it receives the arguments, then hands them to the
 * implementation held in impl_.
 */
public class HopiSkel_ClearEAs implements HopiSkel {
    
    /**
     * Static, so one implementation chosen on first use serves all instances.
     */
    static HopiFunc_ClearEAs impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ClearEAs hopi_formal = new HopiFormal_ClearEAs();
        // These are registered before recvArgs so that server, archive and file are read into
        // hopi_formal.
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Read the input parameters from the client.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        // Call the implementation of this stub.
        try {
            // Any exception from the implementation turns into a false return.
            impl_.ClearEAs(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, 
                hopi_formal.file);
        } catch (Exception e) {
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
    
    /**
     * Setup a dummy object in case the configuration of the server did
     * not load a concrete implementation.
     */
    public void init() {
        try {
            // A failed lookup, instantiation or cast selects the throwing stub below.
            impl_ = (HopiFunc_ClearEAs) Class.forName(
                    "HopiImpl_ClearEAs").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ClearEAs() {
                public void ClearEAs(sci_hopi_s context,
                                     sci_session_s session,
                                     sci_objid_s server,
                                     sci_objid_s archive,
                                     sci_objid_s file)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ClearEAs is not available"); }
            };
        }
    }

}
