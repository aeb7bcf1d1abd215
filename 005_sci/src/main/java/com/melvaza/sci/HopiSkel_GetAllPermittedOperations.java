/*
 * Serves one remote GetAllPermittedOperations request for a user. skel binds a new formal and this
 * skeleton to the server context, reads the arguments, loads impl_ by name on first use and passes
 * context, session, userid, oplist and status to it. Both oplist and status are passed as the
 * formal's own objects. A failed read or any thrown exception gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllPermittedOperations implements HopiSkel {
    static HopiFunc_GetAllPermittedOperations impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllPermittedOperations hopi_formal = new HopiFormal_GetAllPermittedOperations();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // When the read fails, skel stops before init and the call, so neither loading nor the
        // implementation runs.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            impl_.GetAllPermittedOperations(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.userid,
                hopi_formal.oplist,
                hopi_formal.status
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
     * Loads HopiImpl_GetAllPermittedOperations by name. If the implementation class cannot be
     * loaded, the stub throws, so skel returns false.
     */
    public void init() {
        try {
            // newInstance throws InstantiationException or IllegalAccessException if the class
            // lacks an accessible no-argument constructor; both land in the catch and install the
            // stub.
            impl_ = (HopiFunc_GetAllPermittedOperations)
            Class.forName("HopiImpl_GetAllPermittedOperations").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllPermittedOperations() {
                public void GetAllPermittedOperations(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_user_id_s userid,
                    com.melvaza.sci.sci_small_string_list_s oplist,
                    com.melvaza.sci.sci_perm_status_s status
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllPermittedOperations is not available");
                }
            };
        }
    }
}
