/*
 * Serves one remote GetAllRoles request, whose arguments are context, session and rolelist. skel
 * binds a new formal and this skeleton to the server context, reads the arguments, loads impl_ by
 * name if needed and makes the call, returning false on a failed read or any exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllRoles implements HopiSkel {
    static HopiFunc_GetAllRoles impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllRoles hopi_formal = new HopiFormal_GetAllRoles();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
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
            impl_.GetAllRoles(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.rolelist
            );
            // Reached only when the call returned normally; the HopiException it may declare is
            // caught below with every other Exception and also gives false.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Always true; this skeleton reads arguments in skel and has nothing to do here, nor in send.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_GetAllRoles by name. If that fails, a throwing implementation is installed, so
     * skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_GetAllRoles)
            Class.forName("HopiImpl_GetAllRoles").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllRoles() {
                public void GetAllRoles(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_small_string_list_s rolelist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllRoles is not available");
                }
            };
        }
    }
}
