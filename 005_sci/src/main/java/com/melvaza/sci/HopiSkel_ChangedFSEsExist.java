package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

/**
 * Server-side skeleton for the ChangedFSEsExist call: it receives the arguments, then hands them
 * to the implementation held in impl_.
 */
public class HopiSkel_ChangedFSEsExist implements HopiSkel {
    
    /**
     * Shared across instances and chosen once, on the first call that finds it null.
     */
    static HopiFunc_ChangedFSEsExist impl_;
    
    public boolean skel(HopiServerContext sc) {
        // Create the formal parameter object.
        HopiFormal_ChangedFSEsExist hopi_formal = new HopiFormal_ChangedFSEsExist();
        // These are registered before recvArgs so that the two directories, the filter arguments
        // and the changesfound holder are all filled in.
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
            // changesfound is a longScalar holder for the implementation to write into. send()
            // here writes nothing back.
            impl_.ChangedFSEsExist(hopi_formal.context, hopi_formal.session, hopi_formal.server, 
                hopi_formal.archive, hopi_formal.dir1, hopi_formal.dir2, hopi_formal.changestoinclude, 
                hopi_formal.recurse, hopi_formal.predicate, hopi_formal.changesfound);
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
            // The name has no package qualifier. Any exception from the lookup or the cast selects
            // the throwing stub below.
            impl_ = (HopiFunc_ChangedFSEsExist) Class.forName(
                    "HopiImpl_ChangedFSEsExist").newInstance();
        } catch (Exception e) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangedFSEsExist() {
                public void ChangedFSEsExist(sci_hopi_s context,
                                             sci_session_s session,
                                             sci_objid_s server,
                                             sci_objid_s archive,
                                             sci_objid_s dir1,
                                             sci_objid_s dir2,
                                             long changestoinclude,
                                             int recurse,
                                             sci_predicate_s predicate,
                                             longScalar changesfound)
                    throws HopiException { throw new IllegalStateException("HopiImpl_ChangedFSEsExist is not available"); }
            };
        }
    }

}
