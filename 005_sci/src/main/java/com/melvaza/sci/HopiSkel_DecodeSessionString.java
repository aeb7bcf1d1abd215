/*
 * Serves the DecodeSessionString call. skel receives context, session, a session string, an int
 * cookietype and an info structure into a new formal. It then calls a shared implementation, which
 * is loaded by reflection the first time arguments arrive. The info argument is the formal's own
 * object, so anything the implementation writes into it stays with that formal. A failed receive
 * or any Exception from the call makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DecodeSessionString implements HopiSkel {
    /**
     * Static and common to every instance. init sets it on first use and it is never cleared.
     */
    static HopiFunc_DecodeSessionString impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DecodeSessionString hopi_formal = new HopiFormal_DecodeSessionString();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Arguments must be received before anything else happens. Without them, false is
        // returned.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // sessionstring is a String and cookietype is an int, and both are passed exactly as
            // received.
            impl_.DecodeSessionString(hopi_formal.context,
                                      hopi_formal.session,
                                      hopi_formal.sessionstring,
                                      hopi_formal.cookietype,
                                      hopi_formal.info
                                     );
            // Reached only when the implementation returns without throwing.
            return true;
        }
        catch (Exception e) {
            // The exception is dropped, and only the boolean is reported.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        // This returns true without doing anything, as recv does.
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DecodeSessionString) Class.forName("HopiImpl_DecodeSessionString").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DecodeSessionString() {
                    public void DecodeSessionString(sci_hopi_s context,
                                                    sci_session_s session,
                                                    String sessionstring,
                                                    int cookietype,
                                                    sci_session_string_info_s info
                                                   ) throws HopiException {
                        // Any load failure leaves this stub cached, so every later call returns
                        // false.
                        throw new IllegalStateException("HopiImpl_DecodeSessionString is not available");
                    }
                };
        }
    }
}
