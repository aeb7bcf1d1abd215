/*
 * Server-side dispatch for the CommitSubmit call. skel builds a fresh formal, registers it and
 * this skeleton on the server context, and receives the arguments. It then hands the formal's five
 * fields to a HopiFunc_CommitSubmit implementation that is loaded by name on first use. It returns
 * true only when receiving succeeds and the implementation returns without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CommitSubmit implements HopiSkel {
    /**
     * Static, so one implementation is shared by every instance of this skeleton; once set, even
     * to the stub, init is not run again.
     */
    static HopiFunc_CommitSubmit impl_; //HopiFunc_CommitSubmit implemented by user
    
    
    public HopiSkel_CommitSubmit(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CommitSubmit hopi_formal = new HopiFormal_CommitSubmit();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        // Loading happens only after the arguments have arrived, so a failed receive never
        // triggers it.
        if(impl_ == null){
            init();
        }
        try {
            // real work here
            impl_.CommitSubmit(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.jobid);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If HopiImpl_CommitSubmit cannot be loaded, a throwing implementation is used, so skel
            // returns false.
            impl_ = (HopiFunc_CommitSubmit) Class.forName("HopiImpl_CommitSubmit").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CommitSubmit(){
                public void CommitSubmit(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid) throws HopiException { throw new IllegalStateException("HopiImpl_CommitSubmit is not available"); }
            } ;
        }
    }
}
