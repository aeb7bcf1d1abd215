/*
 * Serves one remote GetAllGroups request, which carries only context and session plus the
 * groupinfolist object. skel binds a new formal and this skeleton to the server context, reads the
 * arguments, loads impl_ by name on first use and makes the call, returning false if the read
 * fails or the call throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllGroups implements HopiSkel {
    static HopiFunc_GetAllGroups impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllGroups hopi_formal = new HopiFormal_GetAllGroups();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        // Example: the first request finds impl_ null, the load fails and the stub is set, so the
        // call throws and skel returns false; on the second request impl_ is non-null, init is
        // skipped and the stub fails it again.
        if (impl_ == null) {
            init();
        }

        try {
            impl_.GetAllGroups(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.groupinfolist
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_GetAllGroups by name. If that fails, a throwing implementation is installed,
     * so skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_GetAllGroups)
            Class.forName("HopiImpl_GetAllGroups").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllGroups() {
                public void GetAllGroups(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_groupinfolist_s groupinfolist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllGroups is not available");
                }
            };
        }
    }
}
