package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the ChangeWorkareaOwner call: it receives the arguments, then hands
 * them to the implementation held in impl_.
 */
public class HopiSkel_ChangeWorkareaOwner implements HopiSkel {
    
    /**
     * Static and set on first use; the check-then-set in skel has no synchronization, so
     * concurrent first calls may each run init().
     */
    static HopiFunc_ChangeWorkareaOwner impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ChangeWorkareaOwner hopi_formal = new HopiFormal_ChangeWorkareaOwner();
        // The context needs the formal object and this skeleton before recvArgs fills in server,
        // archive, workarea and newowneruserid.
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
            // The new owner is forwarded as received. Any exception from the implementation
            // becomes a false return.
            impl_.ChangeWorkareaOwner(hopi_formal.context, hopi_formal.session, hopi_formal.server, 
                hopi_formal.archive, hopi_formal.workarea, hopi_formal.newowneruserid);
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
            // A missing class, a failed instantiation or a failed cast all lead to the throwing stub
            // below.
            impl_ = (HopiFunc_ChangeWorkareaOwner) Class.forName(
                    "HopiImpl_ChangeWorkareaOwner").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeWorkareaOwner() {
                public void ChangeWorkareaOwner(sci_hopi_s context,
                                                sci_session_s session,
                                                sci_objid_s server,
                                                sci_objid_s archive,
                                                sci_objid_s workarea,
                                                sci_user_id_s newowneruserid)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ChangeWorkareaOwner is not available"); }
            };
        }
    }

}
