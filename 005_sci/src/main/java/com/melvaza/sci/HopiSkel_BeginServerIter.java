/*
 * Dispatches one BeginServerIter request. A new formal is registered with the server context along
 * with this skeleton, and recvArgs is called. On success context, session, predicate, iterinfo and
 * iter go to the shared implementation; there is no archive or server id. The implementation is
 * loaded on first use, and failures come back only as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginServerIter implements HopiSkel {
    static HopiFunc_BeginServerIter impl_;

    public HopiSkel_BeginServerIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginServerIter hopi_formal = new HopiFormal_BeginServerIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // Returning here means init is not reached, so a request that fails to read its arguments
        // never loads a class.
        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        if (impl_ == null) {
                init();
        }

        try {
            impl_.BeginServerIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
            // Any Exception thrown by the implementation, including the stub's
            // IllegalStateException, is dropped and turned into false.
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
            // If this fails once, the stub stays in impl_ from then on, because skel calls init
            // only while impl_ is null.
            impl_ = (HopiFunc_BeginServerIter) Class.forName("HopiImpl_BeginServerIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginServerIter() {
                        public void BeginServerIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginServerIter is not available");
                        }
                  };
        }
    }
}
