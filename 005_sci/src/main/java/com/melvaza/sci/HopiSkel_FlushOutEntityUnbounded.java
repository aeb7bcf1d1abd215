/*
 * Serves one remote FlushOutEntityUnbounded request. skel binds a new formal and this skeleton to
 * the server context, has the context read the arguments into that formal, then passes context,
 * session and entity string to the implementation in impl_. The implementation is loaded by name
 * on first use, and any failure along the way turns into a false result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FlushOutEntityUnbounded implements HopiSkel {
    static HopiFunc_FlushOutEntityUnbounded impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_FlushOutEntityUnbounded hopi_formal = new HopiFormal_FlushOutEntityUnbounded();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        // This check runs after the argument read, so a request whose arguments fail never
        // triggers loading; the first request that succeeds calls init, and later ones reuse
        // impl_.
        if (impl_ == null) {
            init();
        }

        try {
            impl_.FlushOutEntityUnbounded(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.entity_str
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
     * Loads HopiImpl_FlushOutEntityUnbounded by name. If loading fails, a throwing implementation
     * is installed, so skel returns false.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_FlushOutEntityUnbounded)
            Class.forName("HopiImpl_FlushOutEntityUnbounded").newInstance();
        } catch (Exception e) {
            // This stub keeps no cause, so the reason the load failed is lost.
            impl_ = new HopiFunc_FlushOutEntityUnbounded() {
                public void FlushOutEntityUnbounded(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_entity_string_s entity_str
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_FlushOutEntityUnbounded is not available");
                }
            };
        }
    }
}
