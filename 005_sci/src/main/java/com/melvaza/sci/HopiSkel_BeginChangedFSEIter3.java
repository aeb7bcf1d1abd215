/*
 * Handles one BeginChangedFSEIter3 request on the server side. skel builds a new formal, registers
 * it and this skeleton with the server context, and calls recvArgs. On success it hands eleven
 * formal fields, including the two directory ids dir1 and dir2, to a static implementation. That
 * implementation is loaded by name the first time it is needed. The outcome is reduced to a
 * boolean.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginChangedFSEIter3 implements HopiSkel {
    static HopiFunc_BeginChangedFSEIter3 impl_;

    public HopiSkel_BeginChangedFSEIter3() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginChangedFSEIter3 hopi_formal = new HopiFormal_BeginChangedFSEIter3();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        // Trace: on the first request impl_ is null, so init runs and sets it. On the second
        // request impl_ is already set, so init is skipped, whether impl_ holds the real class or
        // the stub.
        if (impl_ == null) {
                init();
        }

        try {
            // changestoinclude arrives as a long and recurse as an int. Both are passed on
            // unchanged, with no range check here.
            impl_.BeginChangedFSEIter3(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.dir1,                 hopi_formal.dir2,                 hopi_formal.changestoinclude,                 hopi_formal.recurse,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
            // The stub's IllegalStateException lands here as well. skel therefore gives the same
            // false for a missing implementation and for one that throws.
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
            impl_ = (HopiFunc_BeginChangedFSEIter3) Class.forName("HopiImpl_BeginChangedFSEIter3").newInstance();
        }
        catch (Exception e) {
                // If loading fails, this stub throws, so callers see failure.
                impl_ =
                    new HopiFunc_BeginChangedFSEIter3() {
                        public void BeginChangedFSEIter3(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s dir1,
                            sci_objid_s dir2,
                            long changestoinclude,
                            int recurse,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginChangedFSEIter3 could not be loaded");
                        }
                  };
        }
    }
}
