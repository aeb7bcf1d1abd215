/*
 * Runs one SetTimeout request: the task id, an int flag named isRelative, a long timeout, a
 * successors buffer and its count are received and passed to impl_. The server context is given a
 * new formal and this skeleton before recvArgs. The implementation is loaded by name on first use
 * and kept statically; skel returns false on failed reception or any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTimeout implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTimeout hopi_formal = new HopiFormal_SetTimeout();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Without received arguments the call is skipped and the implementation is not loaded.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // isRelative travels as an int, not a boolean, and count is passed beside successors
            // with no check that they match.
            impl_.SetTimeout(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.isRelative,
                                     hopi_formal.timeout,
                                     hopi_formal.successors,
                                     hopi_formal.count,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Any Exception, the stub's included, turns into false.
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
     * Shared by all instances and filled in once by init.
     */
    static HopiFunc_SetTimeout impl_ ;

    public void init() {

        // A missing or unconstructible class, or one not implementing HopiFunc_SetTimeout, falls
        // back to the stub.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTimeout) Class.forName("HopiImpl_SetTimeout").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTimeout() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTimeout(sci_hopi_s context,sci_session_s session,int taskID,int isRelative,long timeout,sci_int4buff_s successors,long count,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTimeout is not available"); }
                };
             
        }
    }

}
