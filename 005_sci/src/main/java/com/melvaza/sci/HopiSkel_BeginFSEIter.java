/*
 * Handles one BeginFSEIter request. skel registers a fresh formal and itself with the server
 * context, calls recvArgs, and on success passes nine formal fields to a static implementation.
 * Those fields include the directory id and the int whichfses. The implementation is loaded by
 * reflection on first use, and the result is false on a failed read or any Exception from the
 * call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginFSEIter implements HopiSkel {
    static HopiFunc_BeginFSEIter impl_;

    public HopiSkel_BeginFSEIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        // Each call gets its own formal, so arguments from one request never leak into another;
        // only impl_ is shared.
        HopiFormal_BeginFSEIter hopi_formal = new HopiFormal_BeginFSEIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        // Loading happens once. After init, impl_ holds the real class or the stub, and this test
        // is false from then on.
        if (impl_ == null) {
                init();
        }

        try {
            // whichfses is an int passed through as received, with no check in this class.
            impl_.BeginFSEIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.dir,                 hopi_formal.whichfses,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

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
            impl_ = (HopiFunc_BeginFSEIter) Class.forName("HopiImpl_BeginFSEIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginFSEIter() {
                        public void BeginFSEIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s dir,
                            int whichfses,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginFSEIter is not available");
                        }
                  };
        }
    }
}
