/*
 * Passes a CreateAndInvokeWorkFlow request to its implementation. The call carries the context and
 * session, a sci_large_string_s job_spec, an int parent_task, a sci_workflow_s workflow and a
 * sci_small_string_s errorstring, with no server or archive ids. skel sets up the server context,
 * receives into a fresh formal, loads the implementation on first use, and returns whether both
 * the receive and the call succeeded.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateAndInvokeWorkFlow implements HopiSkel {
    static HopiFunc_CreateAndInvokeWorkFlow impl_; //HopiFunc_CreateAndInvokeWorkFlow implemented by user
    
    
    public HopiSkel_CreateAndInvokeWorkFlow(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateAndInvokeWorkFlow hopi_formal = new HopiFormal_CreateAndInvokeWorkFlow();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        if(impl_ == null){
            init();
        }
        try {
            // real work here
            impl_.CreateAndInvokeWorkFlow(hopi_formal.context, hopi_formal.session, hopi_formal.job_spec, hopi_formal.parent_task, hopi_formal.workflow, hopi_formal.errorstring);
        } catch (Exception e) {
            return false;
        }
        // Reached only when the implementation returned normally; nothing is sent from here, and
        // send is a no-op.
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    /**
     * The named class needs an accessible no-argument constructor, because Class.newInstance is
     * used to create it.
     */
    public void init() {
        try {
            // If HopiImpl_CreateAndInvokeWorkFlow cannot be loaded, a throwing implementation is
            // used, so skel returns false.
            impl_ = (HopiFunc_CreateAndInvokeWorkFlow) Class.forName("HopiImpl_CreateAndInvokeWorkFlow").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateAndInvokeWorkFlow(){
                public void CreateAndInvokeWorkFlow(sci_hopi_s context, sci_session_s session, sci_large_string_s job_spec, int parent_task, sci_workflow_s workflow, sci_small_string_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_CreateAndInvokeWorkFlow is not available"); }
            } ;
        }
    }
}
