/*
 * Runs one BeginModFSE2Iter request. A new formal is registered with the server context with this
 * skeleton, then recvArgs is called. On success eight fields, from context through iter with the
 * work area directory wadir, go to the shared implementation. Unlike BeginModFSEIter this request
 * carries no recurse flag. The result is true only when the argument read and the implementation
 * call both succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginModFSE2Iter implements HopiSkel {
    static HopiFunc_BeginModFSE2Iter impl_;

    public HopiSkel_BeginModFSE2Iter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginModFSE2Iter hopi_formal = new HopiFormal_BeginModFSE2Iter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal's context field is dereferenced before any argument is read. Its constructor
        // must therefore leave it non-null, or NullPointerException is thrown here.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        if (impl_ == null) {
                init();
        }

        try {
            impl_.BeginModFSE2Iter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.wadir,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
            // An Exception from the implementation or from the stub gives false here. Errors that
            // are not Exceptions are not caught and leave skel.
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
            // A class that is found but does not implement HopiFunc_BeginModFSE2Iter fails the
            // cast. Like a missing class, it leads to the stub.
            impl_ = (HopiFunc_BeginModFSE2Iter) Class.forName("HopiImpl_BeginModFSE2Iter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginModFSE2Iter() {
                        public void BeginModFSE2Iter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s wadir,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginModFSE2Iter is not available");
                        }
                  };
        }
    }
}
