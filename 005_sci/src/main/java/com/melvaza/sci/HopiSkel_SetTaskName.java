/*
 * Handles a SetTaskName request: after the server context is given a new formal and this skeleton
 * and the arguments arrive, the new name is passed with context, session and task id to impl_. The
 * implementation is loaded by name on first use and stored statically. skel returns false on
 * failed reception or any Exception, true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskName implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskName hopi_formal = new HopiFormal_SetTaskName();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // The implementation is never consulted when this fails.
        if (!sc.recvArgs()) {
            return false;
        }

        // After the first call impl_ is never null again, so init runs at most once per class in a
        // single-threaded caller.
        if (impl_ == null) init();

        try {
            impl_.SetTaskName(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.name,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // The stub's IllegalStateException ends here too, so a missing implementation shows up
            // only as false.
            return false;
        }

        return true;

    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    static HopiFunc_SetTaskName impl_ ;

    public void init() {

        // Any Exception from lookup, construction or the cast installs the stub instead.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskName) Class.forName("HopiImpl_SetTaskName").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskName() {
                    // Throwing stub used when loading fails; the stub throws, so skel returns
                    // false.
                    public void SetTaskName(sci_hopi_s context,sci_session_s session,int taskID,String name,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskName is not available"); }
                };
             
        }
    }

}
