/*
 * Dispatches a GetSubWorkflows request: skel receives context, session, taskid and wf_list into a
 * new formal registered with the server context, then forwards them to impl_. impl_ is chosen on
 * first use, either by reflection or as a throwing stub. Exceptions from the call are reported as
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetSubWorkflows implements HopiSkel {
    /**
     * Shared static, filled by init only while null.
     */
    static HopiFunc_GetSubWorkflows impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_GetSubWorkflows hopi_formal = new HopiFormal_GetSubWorkflows();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // Set before recvArgs, as in every skeleton of this kind.
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if (impl_ == null) {                        /* the implementation is loaded lazily on first call */
            init();
        }
        try {
            // taskid is an int passed by value. wf_list is a reference, so the implementation can
            // fill it in place.
            impl_.GetSubWorkflows(
                     hopi_formal.context
                    ,hopi_formal.session
                    ,hopi_formal.taskid
                    ,hopi_formal.wf_list
            );
        } catch (Exception ex) {
            // Covers every Exception subtype, checked or unchecked.
            return false;
        }
        return true;
    }
    
    public boolean recv(HopiServerContext sc) {
        // Always reports success and does nothing.
        return true;
    }
    
    public boolean send(HopiServerContext sc) {
        return true;
    }
    
    /* we tell java to go load the standard implementation, falling back to a test impl   */
    public void init() {
        try {
            // Looked up once by a name without a package, so only a class of exactly that name in
            // the unnamed package qualifies.
            impl_ = (HopiFunc_GetSubWorkflows)Class.forName("HopiImpl_GetSubWorkflows").newInstance();
        } catch (Exception ex) {        /* control returns here if class not found */
            /* test impl   */
            impl_ = new HopiFunc_GetSubWorkflows() {
                public void GetSubWorkflows( sci_hopi_s context
                                           , sci_session_s session
                                           , int taskid
                                           , sci_workflow_list_s wf_list
                                           ) throws HopiException {
                    // Thrown on every call while the stub is installed, so every GetSubWorkflows
                    // request returns false.
                    throw new IllegalStateException("HopiImpl_GetSubWorkflows is not available");
                }
            };
        }
    }
}
