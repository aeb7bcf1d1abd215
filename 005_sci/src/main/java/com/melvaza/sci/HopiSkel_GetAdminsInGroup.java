/*
 * Serves one remote GetAdminsInGroup request, which names a group as a plain string. skel binds a
 * new formal and this skeleton to the server context, reads the arguments, loads impl_ by name if
 * it is still null and forwards context, session, group and userinfolist. Any failed read or
 * thrown exception makes it return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAdminsInGroup implements HopiSkel {
    static HopiFunc_GetAdminsInGroup impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAdminsInGroup hopi_formal = new HopiFormal_GetAdminsInGroup();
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
            // group is forwarded exactly as received; skel does not reject a null or empty name.
            impl_.GetAdminsInGroup(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.group,
                hopi_formal.userinfolist
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Always true and touches nothing; reading happens in skel via sc.recvArgs, and send likewise
     * only returns true.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_GetAdminsInGroup by name. If the implementation class cannot be loaded, the
     * stub throws, so skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_GetAdminsInGroup)
            Class.forName("HopiImpl_GetAdminsInGroup").newInstance();
        } catch (Exception e) {
            // Reached by any Exception from forName, newInstance or the cast.
            impl_ = new HopiFunc_GetAdminsInGroup() {
                public void GetAdminsInGroup(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    String group,
                    com.melvaza.sci.sci_userinfolist_s userinfolist
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAdminsInGroup is not available");
                }
            };
        }
    }
}
