/*
 * Handles DeleteRole, which follows the same shape as DeleteGroup but with a role argument. skel
 * receives context, session and role into a new formal and forwards them to a shared
 * implementation. That implementation is loaded by name once and cached statically. If loading
 * fails, the cached object is a stub that throws, so every later call returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteRole implements HopiSkel {
    /**
     * Set on first use and shared by every instance.
     */
    static HopiFunc_DeleteRole impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteRole hopi_formal = new HopiFormal_DeleteRole();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A failed receive returns false before init is ever reached.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // role is a sci_small_string_s taken directly from the formal.
            impl_.DeleteRole(hopi_formal.context,
                             hopi_formal.session,
                             hopi_formal.role
                            );
            return true;
        }
        catch (Exception e) {
            // Any Exception is reported only as false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // recv and send are no-ops that always return true.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteRole) Class.forName("HopiImpl_DeleteRole").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteRole() {
                    public void DeleteRole(sci_hopi_s context,
                                           sci_session_s session,
                                           sci_small_string_s role
                                          ) throws HopiException {
                        // Never retried, because skel calls init only while impl_ is null.
                        throw new IllegalStateException("HopiImpl_DeleteRole is not available");
                    }
                };
        }
    }
}
