/*
 * Handles one BeginChangedFSEIter request. A fresh formal is registered with the server context
 * together with this skeleton, and recvArgs is called. Ten of the formal's fields, among them the
 * work area and edition directory ids and the int conflictsonly, then go to the shared
 * implementation. That implementation is found by reflection once and kept in a static field. A
 * failed read and any Exception from the implementation both surface only as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginChangedFSEIter implements HopiSkel {
    static HopiFunc_BeginChangedFSEIter impl_;

    public HopiSkel_BeginChangedFSEIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginChangedFSEIter hopi_formal = new HopiFormal_BeginChangedFSEIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // context.context is read straight after construction, so the formal's constructor must
        // already set a non-null context. Otherwise this line throws NullPointerException before
        // any argument is read.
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
            impl_.BeginChangedFSEIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.workareadir,                 hopi_formal.editiondir,                 hopi_formal.conflictsonly,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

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
            // A class that exists but does not implement HopiFunc_BeginChangedFSEIter fails the
            // cast with ClassCastException. That is caught below too and also ends in the stub.
            impl_ = (HopiFunc_BeginChangedFSEIter) Class.forName("HopiImpl_BeginChangedFSEIter").newInstance();
        }
        catch (Exception e) {
                // On any load failure a stub that throws the load error is used, so the call
                // returns false.
                final Exception loadError = e;
                impl_ =
                    new HopiFunc_BeginChangedFSEIter() {
                        public void BeginChangedFSEIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s workareadir,
                            sci_objid_s editiondir,
                            int conflictsonly,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            // loadError is the exception caught in init, kept as the cause so the
                            // load failure shows in the stack trace. skel still catches this and
                            // returns false.
                            throw new IllegalStateException(
                                "HopiImpl_BeginChangedFSEIter could not be loaded", loadError);
                        }
                  };
        }
    }
}
