/*
 * Serves one remote GetAdministerGroupsOfUser request for a given user. skel registers a new
 * formal and this skeleton with the server context, lets the context read the arguments, and
 * passes context, session, user and the grouplist object to the implementation in impl_, which is
 * loaded by name on first use. The result is true only when the read succeeds and the call throws
 * nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAdministerGroupsOfUser implements HopiSkel {
    static HopiFunc_GetAdministerGroupsOfUser impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAdministerGroupsOfUser hopi_formal = new HopiFormal_GetAdministerGroupsOfUser();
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
            // grouplist is handed over as the formal's own object, so entries the implementation
            // puts in it remain visible through hopi_formal.
            impl_.GetAdministerGroupsOfUser(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.user,
                hopi_formal.grouplist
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
     * Loads HopiImpl_GetAdministerGroupsOfUser by name. If the implementation class cannot be
     * loaded, the stub throws, so skel returns false.
     */
    public void init() {
        try {
            // newInstance needs an accessible no-argument constructor; without one it throws
            // InstantiationException or IllegalAccessException, and the stub below is installed.
            impl_ = (HopiFunc_GetAdministerGroupsOfUser)
            Class.forName("HopiImpl_GetAdministerGroupsOfUser").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAdministerGroupsOfUser() {
                public void GetAdministerGroupsOfUser(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_user_id_s user,
                    com.melvaza.sci.sci_groupinfolist_s grouplist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAdministerGroupsOfUser is not available");
                }
            };
        }
    }
}
