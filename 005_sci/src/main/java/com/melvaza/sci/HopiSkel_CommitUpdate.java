/*
 * Dispatches CommitUpdate on the server. A new HopiFormal_CommitUpdate is attached to the context
 * together with this skeleton, and recvArgs receives the request. The formal's context, session,
 * server, archive and jobid fields are then passed to the implementation held in impl_. Loading
 * that implementation waits until the first call that gets past the receive.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CommitUpdate implements HopiSkel {
    static HopiFunc_CommitUpdate impl_; //HopiFunc_CommitUpdate implemented by user
    
    
    public HopiSkel_CommitUpdate(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CommitUpdate hopi_formal = new HopiFormal_CommitUpdate();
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
            impl_.CommitUpdate(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.jobid);
        } catch (Exception e) {
            // Any Exception, including a HopiException from the implementation, becomes false here
            // and its details are dropped; Errors are not caught.
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        // Class.forName gets an unqualified name, so the class is looked up in the default
        // package, not in com.melvaza.sci.
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CommitUpdate) Class.forName("HopiImpl_CommitUpdate").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CommitUpdate(){
                public void CommitUpdate(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid) throws HopiException { throw new IllegalStateException("HopiImpl_CommitUpdate is not available"); }
            } ;
        }
    }
}
