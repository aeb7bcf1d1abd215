/*
 * Serves one remote GetAllOperations request. skel binds a new formal and this skeleton to the
 * server context, reads the arguments into the formal, loads impl_ by name if it is still null and
 * forwards context, session, oplist and operation_type. A failed read or any exception from the
 * call yields false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAllOperations implements HopiSkel {
    static HopiFunc_GetAllOperations impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetAllOperations hopi_formal = new HopiFormal_GetAllOperations();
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

        // init runs outside this try, so an Error from class initialization during loading is not
        // turned into a false result.
        try {
            impl_.GetAllOperations(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.oplist,
                hopi_formal.operation_type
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
     * Loads HopiImpl_GetAllOperations by name. If that fails, a throwing implementation is
     * installed, so skel returns false.
     */
    public void init() {
        try {
            // Each failed attempt ends in the stub below, so a request after a failed load still
            // reaches the call and gets false instead of retrying the load.
            impl_ = (HopiFunc_GetAllOperations)
            Class.forName("HopiImpl_GetAllOperations").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_GetAllOperations() {
                public void GetAllOperations(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_small_string_list_s oplist,
                    int operation_type
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_GetAllOperations is not available");
                }
            };
        }
    }
}
