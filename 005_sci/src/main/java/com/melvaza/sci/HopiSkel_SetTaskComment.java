package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server-side dispatcher for SetTaskComment; it runs the same receive, load and invoke sequence as
 * the other skeletons in this package.
 */
public class HopiSkel_SetTaskComment implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskComment hopi_formal = new HopiFormal_SetTaskComment();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the formal created above, so it must be set after that
        // formal exists and before recvArgs.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        // Loading happens only once; any failure installs a stub that throws, so skel returns
        // false.
        if (impl_ == null) init();

        try {
            impl_.SetTaskComment(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.comment,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Exceptions are not passed on to the caller; only a false result signals the failure.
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

    static HopiFunc_SetTaskComment impl_ ;

    public void init() {

        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskComment) Class.forName("HopiImpl_SetTaskComment").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskComment() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTaskComment(sci_hopi_s context,sci_session_s session,int taskID,String comment,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskComment is not available"); }
                };
             
        }
    }

}
