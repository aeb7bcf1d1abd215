/*
 * Serves one remote FlushOutEntityPropertiesUnbounded request by reading its arguments through the
 * server context and passing them, with the action code, to an implementation class loaded by
 * name. skel binds a new formal and this skeleton to the context, reads the arguments, loads impl_
 * on first use and then makes the call. It returns true only when the read succeeds and the call
 * ends without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FlushOutEntityPropertiesUnbounded implements HopiSkel {
    /**
     * Static, so one loaded implementation, or one failure stub, serves every instance, and
     * nothing resets it once it is set.
     */
    static HopiFunc_FlushOutEntityPropertiesUnbounded impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_FlushOutEntityPropertiesUnbounded hopi_formal = new HopiFormal_FlushOutEntityPropertiesUnbounded();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // On a failed read skel returns at once, so impl_ is neither loaded nor called for that
        // request.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            impl_.FlushOutEntityPropertiesUnbounded(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.entity_str,
                hopi_formal.action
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
     * Loads HopiImpl_FlushOutEntityPropertiesUnbounded by name. If loading fails, an
     * implementation is installed instead that fails every later call with the load error.
     */
    public void init() {
        try {
            impl_ = (HopiFunc_FlushOutEntityPropertiesUnbounded)
            Class.forName("HopiImpl_FlushOutEntityPropertiesUnbounded").newInstance();
        } catch (Exception e) {
            // Captured so that each call to the stub reports the original load failure as its
            // cause.
            final Exception loadError = e;
            impl_ = new HopiFunc_FlushOutEntityPropertiesUnbounded() {
                public void FlushOutEntityPropertiesUnbounded(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_entity_string_s entity_str,
                    int action
                )
                    throws HopiException {
                    throw new IllegalStateException(
                        "HopiImpl_FlushOutEntityPropertiesUnbounded could not be loaded", loadError);
                }
            };
        }
    }
}
