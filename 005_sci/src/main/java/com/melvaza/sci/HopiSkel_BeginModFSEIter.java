/*
 * Handles one BeginModFSEIter request on the server. skel builds a fresh formal, registers it and
 * itself with the server context, and reads the arguments. It then forwards nine fields, including
 * wadir and the int recurse, to a static implementation loaded by reflection when first needed. A
 * failed read returns false before any loading, and any Exception from the call also gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginModFSEIter implements HopiSkel {
    static HopiFunc_BeginModFSEIter impl_;

    public HopiSkel_BeginModFSEIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginModFSEIter hopi_formal = new HopiFormal_BeginModFSEIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        // This early return comes before init, so no class is loaded for a request whose arguments
        // cannot be read.
        if (st == false) {
            return false;
        }

        if (impl_ == null) {
                init();
        }

        try {
            // recurse is handed over as the int received, with no range check here.
            impl_.BeginModFSEIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.wadir,                 hopi_formal.recurse,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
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

    public void init() {
        try {
            // Class.newInstance requires an accessible no-argument constructor. Without one, an
            // exception is thrown and caught below, and the stub is installed.
            impl_ = (HopiFunc_BeginModFSEIter) Class.forName("HopiImpl_BeginModFSEIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginModFSEIter() {
                        public void BeginModFSEIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s wadir,
                            int recurse,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginModFSEIter is not available");
                        }
                  };
        }
    }
}
