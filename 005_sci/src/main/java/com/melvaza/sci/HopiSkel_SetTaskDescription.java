/*
 * Receives a SetTaskDescription request and forwards its context, session, task id, description
 * and error holder to impl_. The implementation class is looked up by name the first time skel
 * needs it and then kept in a static field for every instance. skel's boolean is the only outcome:
 * false for failed reception or any Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskDescription implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskDescription hopi_formal = new HopiFormal_SetTaskDescription();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A false here ends the request before impl_ is touched, so unreadable arguments never
        // trigger class loading.
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            impl_.SetTaskDescription(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.description,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // The exception is dropped; callers see only the false result.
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
     * Null until the first skel call; after that it holds either the loaded class or the throwing
     * stub.
     */
    static HopiFunc_SetTaskDescription impl_ ;

    public void init() {

        // Only Exceptions are caught, so an Error raised while loading or constructing the class
        // leaves init and skel.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskDescription) Class.forName("HopiImpl_SetTaskDescription").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskDescription() {
                    // Stub used when loading fails; the stub throws, so skel returns false.
                    public void SetTaskDescription(sci_hopi_s context,sci_session_s session,int taskID,String description,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskDescription is not available"); }
                };
             
        }
    }

}
