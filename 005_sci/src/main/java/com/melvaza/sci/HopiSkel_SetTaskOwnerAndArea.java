/*
 * Serves a SetTaskOwnerAndArea request, in which a user and an area path for one task arrive
 * together and reach the implementation in a single call. skel prepares the server context,
 * receives the arguments, loads impl_ once if it is still null, and invokes it. Exceptions of any
 * kind from the call become false; recv and send report success without work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskOwnerAndArea implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskOwnerAndArea hopi_formal = new HopiFormal_SetTaskOwnerAndArea();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Reception failure returns before class loading, so no implementation is created for a
        // request that never arrived intact.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // user and areavpath are passed side by side; skel does not check either for null or
            // empty.
            impl_.SetTaskOwnerAndArea(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.user,
                                     hopi_formal.areavpath,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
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
     * One implementation shared by all instances, set lazily by init.
     */
    static HopiFunc_SetTaskOwnerAndArea impl_ ;

    public void init() {

        // A class found but not implementing HopiFunc_SetTaskOwnerAndArea throws
        // ClassCastException here, which also leads to the stub.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskOwnerAndArea) Class.forName("HopiImpl_SetTaskOwnerAndArea").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskOwnerAndArea() {
                    // Throwing fallback; neither the owner nor the area is changed when the
                    // implementation is absent.
                    public void SetTaskOwnerAndArea(sci_hopi_s context,sci_session_s session,int taskID,String user,String areavpath,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskOwnerAndArea is not available"); }
                };
             
        }
    }

}
