/*
 * Dispatches one BeginArchiveIter request to an implementation loaded by reflection. skel builds a
 * fresh formal and hands it and this skeleton to the server context. It then calls recvArgs, and
 * only if that succeeds passes context, session, server, predicate, iterinfo and iter to the
 * shared impl_. The result is false on a failed read or on any Exception from the implementation,
 * and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginArchiveIter implements HopiSkel {
    static HopiFunc_BeginArchiveIter impl_;

    public HopiSkel_BeginArchiveIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginArchiveIter hopi_formal = new HopiFormal_BeginArchiveIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // On false the method returns before init, so a request whose arguments cannot be read
        // never causes class loading.
        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        if (impl_ == null) {
                init();
        }

        try {
            impl_.BeginArchiveIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.server,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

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
     * recv and send ignore the context and report success.
     */
    public boolean send(HopiServerContext sc) {
        return true;
    }

    public void init() {
        try {
            // Class.newInstance needs an accessible no-argument constructor. A class that lacks
            // one ends in the catch below, just like a missing class. So does a class that does
            // not implement HopiFunc_BeginArchiveIter and fails the cast.
            impl_ = (HopiFunc_BeginArchiveIter) Class.forName("HopiImpl_BeginArchiveIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginArchiveIter() {
                        public void BeginArchiveIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s server,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginArchiveIter is not available");
                        }
                  };
        }
    }
}
