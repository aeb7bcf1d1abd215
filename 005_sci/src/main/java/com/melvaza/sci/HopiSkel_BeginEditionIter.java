/*
 * Dispatches one BeginEditionIter request. A new formal is registered with the server context
 * along with this skeleton, and recvArgs is called. On success nine formal fields, among them
 * branch and the int initialfirst, are passed to a static implementation loaded by reflection on
 * first use. The boolean result is false for a failed read or any Exception from the
 * implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginEditionIter implements HopiSkel {
    static HopiFunc_BeginEditionIter impl_;

    public HopiSkel_BeginEditionIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginEditionIter hopi_formal = new HopiFormal_BeginEditionIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // context.context is read before recvArgs, right after construction, so the formal must
        // create its context field itself. A null one would throw NullPointerException here.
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
            // initialfirst is passed as an int value; the other arguments are object references
            // taken from the formal. Any change the implementation makes to those objects, such as
            // iterinfo or iter, is visible through the formal that sc holds.
            impl_.BeginEditionIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.archive,                 hopi_formal.branch,                 hopi_formal.initialfirst,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    /**
     * Both recv and send do nothing with sc and report success.
     */
    public boolean send(HopiServerContext sc) {
        return true;
    }

    public void init() {
        try {
            impl_ = (HopiFunc_BeginEditionIter) Class.forName("HopiImpl_BeginEditionIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginEditionIter() {
                        public void BeginEditionIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_objid_s archive,
                            sci_objid_s branch,
                            int initialfirst,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginEditionIter is not available");
                        }
                  };
        }
    }
}
