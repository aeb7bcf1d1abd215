/*
 * Serves one remote GetAllPermissionInfoOfUser request about one object path and one user. skel
 * binds a new formal and this skeleton to the server context, reads the arguments, loads impl_ by
 * name on first use and passes context, session, object, userid and the info list to it. It
 * reports true only when the read succeeds and the call throws nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllPermissionInfoOfUser implements HopiSkel {
    /**
     * One value shared across all instances of this skeleton; once set by init, it is used for
     * every request.
     */
    static HopiFunc_GetAllPermissionInfoOfUser impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllPermissionInfoOfUser hopi_formal = new HopiFormal_GetAllPermissionInfoOfUser();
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
            // info is the formal's own list object, so entries the implementation adds to it
            // remain reachable through hopi_formal, which sc holds from setHopiFormal.
            impl_.GetAllPermissionInfoOfUser(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.object,
                hopi_formal.userid,
                hopi_formal.info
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
     * Loads HopiImpl_GetAllPermissionInfoOfUser by name. If that fails, a throwing implementation
     * is installed, so skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_GetAllPermissionInfoOfUser)
            Class.forName("HopiImpl_GetAllPermissionInfoOfUser").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllPermissionInfoOfUser() {
                public void GetAllPermissionInfoOfUser(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_vpath_s object,
                    com.melvaza.sci.sci_user_id_s userid,
                    com.melvaza.sci.sci_perm_info_list_s info
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllPermissionInfoOfUser is not available");
                }
            };
        }
    }
}
