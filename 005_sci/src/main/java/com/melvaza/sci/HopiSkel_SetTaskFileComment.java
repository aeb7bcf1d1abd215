/*
 * Handles a SetTaskFileComment request, which carries a name and a comment for a task in addition
 * to context and session. skel sets up the server context, receives the arguments, loads the
 * implementation once if needed and calls it. Any Exception from that call, including the stub's,
 * gives false; recv and send are no-ops returning true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskFileComment implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetTaskFileComment hopi_formal = new HopiFormal_SetTaskFileComment();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // Taken from the formal's context field as it stands right after construction, before any
        // argument is received.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) init();

        try {
            // Both name and comment are plain Strings here, passed as received.
            impl_.SetTaskFileComment(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.taskID,
                                     hopi_formal.name,
                                     hopi_formal.comment,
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
     * Static and unsynchronized; one value serves every instance of this skeleton.
     */
    static HopiFunc_SetTaskFileComment impl_ ;

    public void init() {

        // Loading by unqualified class name means HopiImpl_SetTaskFileComment must sit in the
        // unnamed package to be found.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetTaskFileComment) Class.forName("HopiImpl_SetTaskFileComment").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetTaskFileComment() {
                    // Throwing fallback implementation; the stub throws, so skel returns false.
                    public void SetTaskFileComment(sci_hopi_s context,sci_session_s session,int taskID,String name,String comment,StringScalar errorstring)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetTaskFileComment is not available"); }
                };
             
        }
    }

}
