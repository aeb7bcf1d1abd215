/*
 * Handles a SetTimeoutPeriod request, carrying the same isRelative int and long timeout as
 * SetTimeout but without a successors buffer or count. skel registers a new formal and itself with
 * the server context, receives the arguments, and calls impl_, loading it by class name first if
 * needed. Only an uninterrupted call gives true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTimeoutPeriod implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTimeoutPeriod hopi_formal = new HopiFormal_SetTimeoutPeriod();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Returns before touching impl_, so a failed reception never triggers class loading.
        if (!sc.recvArgs()) {
            return false;
        }

        // Once init has run, the field stays set, so a stub installed after a failed load answers
        // every later request.
        if (impl_ == null) init();

        try {
            impl_.SetTimeoutPeriod(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.isRelative,
                                     hopi_formal.timeout,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Failures from the call are reduced to false; the exception is discarded.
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

    static HopiFunc_SetTimeoutPeriod impl_ ;

    public void init() {

        // Lookup by unqualified name searches only the unnamed package.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTimeoutPeriod) Class.forName("HopiImpl_SetTimeoutPeriod").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTimeoutPeriod() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTimeoutPeriod(sci_hopi_s context,sci_session_s session,int taskID,int isRelative,long timeout,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTimeoutPeriod is not available"); }
                };
             
        }
    }

}
