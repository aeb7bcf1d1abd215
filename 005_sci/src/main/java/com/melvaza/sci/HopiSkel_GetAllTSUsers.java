/*
 * Serves one remote GetAllTSUsers request, whose arguments are context, session and userinfolist.
 * skel binds a new formal and this skeleton to the server context, reads the arguments, loads
 * impl_ by name on first use and forwards them, returning true only when the read succeeds and the
 * call throws nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllTSUsers implements HopiSkel {
    static HopiFunc_GetAllTSUsers impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllTSUsers hopi_formal = new HopiFormal_GetAllTSUsers();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The value is read from the new formal before recvArgs runs, so it comes from the formal
        // as constructed.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            impl_.GetAllTSUsers(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.userinfolist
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
     * Loads HopiImpl_GetAllTSUsers by name. If that fails, a throwing implementation is installed,
     * so skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_GetAllTSUsers)
            Class.forName("HopiImpl_GetAllTSUsers").newInstance();
        } catch (Exception e) {
            // The stub keeps no cause, so later false results give no sign of why loading failed.
            impl_ = new HopiFunc_GetAllTSUsers() {
                public void GetAllTSUsers(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_userinfolist_s userinfolist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllTSUsers is not available");
                }
            };
        }
    }
}
