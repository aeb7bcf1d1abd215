/*
 * Serves one remote GetAdministrableBranchesOfUser request. skel binds a new formal and this
 * skeleton to the server context, reads the arguments, then forwards context, session, user and
 * the brlist object to the implementation in impl_, loading it by name the first time a read
 * succeeds. It reports false on a failed read or on any exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAdministrableBranchesOfUser implements HopiSkel {
    static HopiFunc_GetAdministrableBranchesOfUser impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAdministrableBranchesOfUser hopi_formal = new HopiFormal_GetAdministrableBranchesOfUser();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A false here ends skel before init, so no class loading happens for a request whose
        // arguments were not read.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            impl_.GetAdministrableBranchesOfUser(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.user,
                hopi_formal.brlist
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
     * Loads HopiImpl_GetAdministrableBranchesOfUser by name. If that fails, a throwing
     * implementation is installed, so skel returns false.
     */
    public void init() {
        try {
            // The name has no package prefix, so forName matches only a class with exactly that
            // binary name in the unnamed package, not one of the same simple name in
            // com.melvaza.sci.
            impl_ = (HopiFunc_GetAdministrableBranchesOfUser)
            Class.forName("HopiImpl_GetAdministrableBranchesOfUser").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAdministrableBranchesOfUser() {
                public void GetAdministrableBranchesOfUser(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_user_id_s user,
                    com.melvaza.sci.sci_vpath_list_s brlist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAdministrableBranchesOfUser is not available");
                }
            };
        }
    }
}
