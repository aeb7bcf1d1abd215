/*
 * Serves one BeginOpenApiFSEIter request. skel registers a fresh formal and itself with the server
 * context and calls recvArgs. On success it passes context, session, archive, dirid, three int
 * options and iter to a shared implementation. Unlike most requests here, no predicate or iterinfo
 * is sent. The implementation is loaded by reflection once, and every failure is reported as
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginOpenApiFSEIter implements HopiSkel {
    /**
     * Static, so one implementation object serves all instances. It is set by init on the first
     * request that gets past recvArgs.
     */
    static HopiFunc_BeginOpenApiFSEIter impl_;

    public HopiSkel_BeginOpenApiFSEIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginOpenApiFSEIter hopi_formal = new HopiFormal_BeginOpenApiFSEIter();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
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
            // fsetype, select and pathtype are ints passed through exactly as received. This class
            // gives them no meaning and applies no check.
            impl_.BeginOpenApiFSEIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.archive,                 hopi_formal.dirid,                 hopi_formal.fsetype,                 hopi_formal.select,                 hopi_formal.pathtype,                 hopi_formal.iter);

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
            // The unqualified name is resolved in the unnamed package. A class found there that
            // does not implement HopiFunc_BeginOpenApiFSEIter fails the cast and falls to the
            // stub.
            impl_ = (HopiFunc_BeginOpenApiFSEIter) Class.forName("HopiImpl_BeginOpenApiFSEIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginOpenApiFSEIter() {
                        public void BeginOpenApiFSEIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s archive,
                            sci_objid_s dirid,
                            int fsetype,
                            int select,
                            int pathtype,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginOpenApiFSEIter is not available");
                        }
                  };
        }
    }
}
