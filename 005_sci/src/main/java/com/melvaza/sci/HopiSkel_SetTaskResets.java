/*
 * Handles a SetTaskResets request by receiving the task id, a buffer and a long count and handing
 * them to impl_. The server context first gets a new formal and this skeleton; the implementation
 * is loaded by class name only when skel first needs it. skel's boolean carries the outcome, and
 * recv and send always return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskResets implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskResets hopi_formal = new HopiFormal_SetTaskResets();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Stops before loading or calling anything when the arguments cannot be received.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // buff and count go through untouched; any check that they agree is left to the
            // implementation.
            impl_.SetTaskResets(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.buff,
                                     hopi_formal.count,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Swallows the exception, including the stub's, and reports false.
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

    /**
     * Null until first use, then shared by every instance and never reset.
     */
    static HopiFunc_SetTaskResets impl_ ;

    public void init() {

        // Errors, unlike Exceptions, are not caught, so one raised while loading propagates out of
        // init and skel.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskResets) Class.forName("HopiImpl_SetTaskResets").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskResets() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTaskResets(sci_hopi_s context,sci_session_s session,int taskID,sci_int4buff_s buff,long count,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskResets is not available"); }
                };
             
        }
    }

}
