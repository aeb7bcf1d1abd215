/*
 * Runs one SetTaskFileCommentEnhanced request: a new formal and this skeleton are registered on
 * the server context, the arguments are received, and the formal's fields go to impl_. The file
 * name and error holder use the small string type and the comment the medium one. The result is
 * true only if reception and the call both succeed without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_SetTaskFileCommentEnhanced implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskFileCommentEnhanced hopi_formal = new HopiFormal_SetTaskFileCommentEnhanced();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // When argument reception fails, nothing further happens: no load, no call.
        if (!sc.recvArgs()) {
            return false;
        }

        // The first call loads the implementation for all instances; a stub installed here remains
        // for the life of the class.
        if (impl_ == null) init();

        try {
            impl_.SetTaskFileCommentEnhanced(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.name,
                                     hopi_formal.comment,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Whatever the implementation throws is reduced to false.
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

    static HopiFunc_SetTaskFileCommentEnhanced impl_ ;

    public void init() {

        // A missing class, a constructor that fails or a cast to
        // HopiFunc_SetTaskFileCommentEnhanced that fails all end in the stub below.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskFileCommentEnhanced) Class.forName("HopiImpl_SetTaskFileCommentEnhanced").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskFileCommentEnhanced() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTaskFileCommentEnhanced(sci_hopi_s context,sci_session_s session,int taskID,sci_small_string_s name,sci_medium_string_s comment,sci_small_string_s errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskFileCommentEnhanced is not available"); }
                };
             
        }
    }

}
