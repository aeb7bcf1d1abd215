/*
 * Handles DeleteGroup, whose target is a single small-string group name. skel receives context,
 * session and group into a fresh formal and calls the shared implementation. That implementation
 * is obtained by reflection on first use and cached for the class, with a throwing stub if loading
 * fails. The result is false on a failed receive or on any Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteGroup implements HopiSkel {
    /**
     * Static, so all instances share it. It is null only before init runs.
     */
    static HopiFunc_DeleteGroup impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteGroup hopi_formal = new HopiFormal_DeleteGroup();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // If nothing is received, nothing is loaded or called.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // group is the formal's own sci_small_string_s object.
            impl_.DeleteGroup(hopi_formal.context,
                              hopi_formal.session,
                              hopi_formal.group
                             );
            return true;
        }
        catch (Exception e) {
            // Both the stub's error and a real failure end as false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // Empty hook that always returns true, as send does.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteGroup) Class.forName("HopiImpl_DeleteGroup").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteGroup() {
                    public void DeleteGroup(sci_hopi_s context,
                                            sci_session_s session,
                                            sci_small_string_s group
                                           ) throws HopiException {
                        // Unchecked, so the method signature needs no change.
                        throw new IllegalStateException("HopiImpl_DeleteGroup is not available");
                    }
                };
        }
    }
}
