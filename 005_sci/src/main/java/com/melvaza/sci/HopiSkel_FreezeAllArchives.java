/*
 * Serves one remote FreezeAllArchives request by reading its arguments through the server context
 * and passing context, session and freezeSeconds to an implementation loaded by name. skel returns
 * false if the read fails or the call throws, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FreezeAllArchives implements HopiSkel {
    static HopiFunc_FreezeAllArchives impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_FreezeAllArchives hopi_formal = new HopiFormal_FreezeAllArchives();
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
            // freezeSeconds is forwarded as received with no range check, so zero or negative
            // values reach the implementation unchanged.
            impl_.FreezeAllArchives(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.freezeSeconds
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing; all argument reading is done by sc.recvArgs inside skel.
     */
    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_FreezeAllArchives by name. If loading fails, a throwing implementation is
     * installed, so skel returns false.
     */
    public void init() {
        try {
            // Class.forName also runs the class's static initializers; a failure there is an Error
            // rather than an Exception, so it escapes both this catch and skel.
            impl_ = (HopiFunc_FreezeAllArchives)
            Class.forName("HopiImpl_FreezeAllArchives").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_FreezeAllArchives() {
                public void FreezeAllArchives(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    int freezeSeconds
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_FreezeAllArchives is not available");
                }
            };
        }
    }
}
