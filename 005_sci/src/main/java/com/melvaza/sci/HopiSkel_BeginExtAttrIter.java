/*
 * Serves one BeginExtAttrIter request. skel builds a new formal, registers it and itself with the
 * server context, and reads the arguments. It then gives context, session, archive, file,
 * predicate, iterinfo and iter to the shared implementation; this request carries no server id.
 * That implementation is loaded once by reflection, and any failure comes back as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BeginExtAttrIter implements HopiSkel {
    /**
     * Static and shared by every instance. It is set once by init and not reset afterwards.
     */
    static HopiFunc_BeginExtAttrIter impl_;

    public HopiSkel_BeginExtAttrIter() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BeginExtAttrIter hopi_formal = new HopiFormal_BeginExtAttrIter();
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
            impl_.BeginExtAttrIter(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.archive,                 hopi_formal.file,                 hopi_formal.predicate,                 hopi_formal.iterinfo,                 hopi_formal.iter);

        }
        catch (Exception e) {
            // Whatever Exception the implementation throws, the caller of skel sees only false.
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
            // The name carries no package, so Class.forName looks it up as a top-level class of
            // the unnamed package through this class's loader.
            impl_ = (HopiFunc_BeginExtAttrIter) Class.forName("HopiImpl_BeginExtAttrIter").newInstance();
        }
        catch (Exception e) {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                impl_ =
                    new HopiFunc_BeginExtAttrIter() {
                        public void BeginExtAttrIter(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_objid_s archive,
                            sci_objid_s file,
                            sci_predicate_s predicate,
                            sci_newiterinfo_s iterinfo,
                            sci_iter_s iter)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BeginExtAttrIter is not available");
                        }
                  };
        }
    }
}
