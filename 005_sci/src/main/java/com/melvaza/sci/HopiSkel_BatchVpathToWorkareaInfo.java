/*
 * Serves one BatchVpathToWorkareaInfo request. skel makes a new formal argument holder and
 * registers it and this skeleton with the server context. It reads the arguments, then passes the
 * holder's four fields to a shared implementation. That implementation is loaded by reflection on
 * the first request that gets past the argument read.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_BatchVpathToWorkareaInfo implements HopiSkel {
    /**
     * Static, so every instance of this skeleton shares one implementation. It stays null until
     * init runs.
     */
    static HopiFunc_BatchVpathToWorkareaInfo impl_;

    public HopiSkel_BatchVpathToWorkareaInfo() {
    }

    public boolean skel(HopiServerContext sc) {
        boolean st;

        HopiFormal_BatchVpathToWorkareaInfo hopi_formal = new HopiFormal_BatchVpathToWorkareaInfo();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        st = sc.recvArgs();
        if (st == false) {
            return false;
        }

        // Once init has stored either the loaded class or the stub, impl_ is non-null. Later calls
        // skip this block, so a failed load is never retried.
        if (impl_ == null) {
                init();
        }

        try {
            impl_.BatchVpathToWorkareaInfo(                 hopi_formal.context,                 hopi_formal.session,                 hopi_formal.vpatharr,                 hopi_formal.batchwainfo);

        }
        catch (Exception e) {
            // Any Exception from the implementation, HopiException included, becomes false, and
            // its detail is dropped.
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
            impl_ = (HopiFunc_BatchVpathToWorkareaInfo) Class.forName("HopiImpl_BatchVpathToWorkareaInfo").newInstance();
        }
        catch (Exception e) {
                // If the class cannot be loaded or built, this stub is used instead. Then skel
                // returns false.
                impl_ =
                    new HopiFunc_BatchVpathToWorkareaInfo() {
                        public void BatchVpathToWorkareaInfo(
                            sci_hopi_s c,
                            sci_session_s sess,
                            sci_vpath_batch_s vpatharr,
                            sci_wainfo_batch_s batchwainfo)
                            throws HopiException {
                            throw new IllegalStateException("HopiImpl_BatchVpathToWorkareaInfo is not available");
                        }
                  };
        }
    }
}
