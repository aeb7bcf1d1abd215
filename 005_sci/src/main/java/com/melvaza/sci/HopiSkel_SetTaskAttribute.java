/*
 * Serves one SetTaskAttribute request: skel registers a new formal and itself with the server
 * context, receives the arguments, then passes the formal's fields to the implementation held in
 * impl_. That implementation is found by class name on first use and shared by all instances
 * through the static field. recv and send do no work and report success.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskAttribute implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskAttribute hopi_formal = new HopiFormal_SetTaskAttribute();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // Read from the newly built formal before recvArgs is called.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // Per the stub's signature, key is a String while value is an int.
            impl_.SetTaskAttribute(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.key,
                                     hopi_formal.value,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Every Exception, the stub's IllegalStateException among them, becomes false; it is
            // neither logged nor rethrown.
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

    static HopiFunc_SetTaskAttribute impl_ ;

    public void init() {

        // The name has no package, so Class.forName looks in the unnamed package; a missing class,
        // a failing constructor or a class of the wrong type all land in the catch.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskAttribute) Class.forName("HopiImpl_SetTaskAttribute").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskAttribute() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetTaskAttribute(sci_hopi_s context,sci_session_s session,int taskID,String key,int value,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskAttribute is not available"); }
                };
             
        }
    }

}
