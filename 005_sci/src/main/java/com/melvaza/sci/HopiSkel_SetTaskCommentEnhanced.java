/*
 * Dispatches one SetTaskCommentEnhanced request: skel prepares the server context with a new
 * formal, receives the arguments and calls impl_ with them. It returns true only when that call
 * ends without an Exception. Here comment and errorstring travel as the sized string types rather
 * than String and StringScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_SetTaskCommentEnhanced implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskCommentEnhanced hopi_formal = new HopiFormal_SetTaskCommentEnhanced();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        // impl_ is static, so the first skel call on any instance loads it for all; an installed
        // stub stays, and loading is never retried.
        if (impl_ == null) init();

        try {
            impl_.SetTaskCommentEnhanced(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.comment,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Covers the stub's IllegalStateException as well as anything the loaded
            // implementation throws.
            return false;
        }

        return true;

    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    /**
     * Reports success without writing anything; skel never reads errorstring after the call
     * either.
     */
    public boolean send(HopiServerContext sc) {
        return true;
    }

    static HopiFunc_SetTaskCommentEnhanced impl_ ;

    public void init() {

        // The ClassCastException from a loaded class that is not a HopiFunc_SetTaskCommentEnhanced
        // is also caught and leads to the stub.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskCommentEnhanced) Class.forName("HopiImpl_SetTaskCommentEnhanced").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskCommentEnhanced() {
                    // Throwing fallback taking the sized string types; the stub throws, so skel
                    // returns false.
                    public void SetTaskCommentEnhanced(sci_hopi_s context,sci_session_s session,int taskID,sci_medium_string_s comment,sci_small_string_s errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskCommentEnhanced is not available"); }
                };
             
        }
    }

}
