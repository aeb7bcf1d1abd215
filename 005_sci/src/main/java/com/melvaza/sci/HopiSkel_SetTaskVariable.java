/*
 * Receives a SetTaskVariable request and passes task id, key and value to a dynamically loaded
 * implementation. skel sets up the server context with a new formal and this skeleton before
 * receiving arguments, and loads impl_ only on first need. A false result means failed reception
 * or an Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskVariable implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskVariable hopi_formal = new HopiFormal_SetTaskVariable();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // Read from the formal right after it is constructed, ahead of recvArgs.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // Unlike SetTaskAttribute, whose value is an int, both key and value here are Strings.
            impl_.SetTaskVariable(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.key,
                                     hopi_formal.value,
                                     hopi_formal.errorstring);
        } catch (Exception e) {
            // Any Exception ends the request as false without recording why.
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
     * Static, so one loaded implementation, or the stub, serves every instance.
     */
    static HopiFunc_SetTaskVariable impl_ ;

    public void init() {

        // The lookup uses an unqualified name, so only the unnamed package is searched.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskVariable) Class.forName("HopiImpl_SetTaskVariable").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskVariable() {
                    // Throwing fallback; the stub throws, so skel returns false.
                    public void SetTaskVariable(sci_hopi_s context,sci_session_s session,int taskID,String key,String value,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskVariable is not available"); }
                };
             
        }
    }

}
