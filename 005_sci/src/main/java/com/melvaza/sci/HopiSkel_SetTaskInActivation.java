/*
 * Forwards a SetTaskInActivation request to a dynamically loaded implementation. skel binds a new
 * formal and itself to the server context, receives the arguments, then passes the task id
 * together with a buffer and a separate long count. recv and send add nothing; the outcome is
 * skel's boolean, false on failed reception or any Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskInActivation implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskInActivation hopi_formal = new HopiFormal_SetTaskInActivation();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // Taken from the formal before recvArgs, so it reflects the formal's state right after
        // construction.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        // Lazy one-time load; any failure installs a stub that throws, so skel returns false.
        if (impl_ == null) init();

        try {
            // skel does not check count against the buffer; both go to the implementation
            // unchanged.
            impl_.SetTaskInActivation(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.buff,
                                     hopi_formal.count,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // The exception itself is not kept, so the reason for a failure is lost at this point.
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
     * Holds whichever implementation init settled on, for all instances.
     */
    static HopiFunc_SetTaskInActivation impl_ ;

    public void init() {

        // Only the unnamed package is searched, since the class name has no package prefix.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskInActivation) Class.forName("HopiImpl_SetTaskInActivation").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskInActivation() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTaskInActivation(sci_hopi_s context,sci_session_s session,int taskID,sci_int4buff_s buff,long count,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskInActivation is not available"); }
                };
             
        }
    }

}
