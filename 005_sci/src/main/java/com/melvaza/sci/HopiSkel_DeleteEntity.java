/*
 * Handles the DeleteEntity call, which identifies its target only by the String loc_str. skel
 * receives context, session and loc_str into a new formal, then forwards them to an implementation
 * shared across the class. That implementation is created on first use from its class name, or
 * replaced by a stub that throws. skel returns false when reception fails or when the call throws
 * any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteEntity implements HopiSkel {
    /**
     * One instance of the implementation serves every skeleton instance.
     */
    static HopiFunc_DeleteEntity impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteEntity hopi_formal = new HopiFormal_DeleteEntity();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Without received arguments, there is nothing to forward.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // loc_str is passed as received, with no checks here.
            impl_.DeleteEntity(hopi_formal.context,
                               hopi_formal.session,
                               hopi_formal.loc_str
                              );
            return true;
        }
        catch (Exception e) {
            // The cause of the failure is not kept.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // This hook and send always return true.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // The class is loaded by its unqualified name; on failure a throwing implementation is
            // used.
            impl_ = (HopiFunc_DeleteEntity) Class.forName("HopiImpl_DeleteEntity").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteEntity() {
                    public void DeleteEntity(sci_hopi_s context,
                                             sci_session_s session,
                                             String loc_str
                                            ) throws HopiException {
                        // Because impl_ is then non-null, the stub stays in place and later calls
                        // all return false.
                        throw new IllegalStateException("HopiImpl_DeleteEntity is not available");
                    }
                };
        }
    }
}
