/*
 * Server stub for CreateFSE: it receives a request into a HopiFormal_CreateFSE and calls the
 * implementation with the context, session, server, archive, the sci_newfseinfo_s infop and the
 * sci_objid_s fse. Before the receive, the server context is configured with the formal, this
 * skeleton, the client context, handshake off and IO state 256.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateFSE implements HopiSkel {
    static HopiFunc_CreateFSE impl_; //HopiFunc_CreateFSE implemented by user
    
    
    public HopiSkel_CreateFSE(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateFSE hopi_formal = new HopiFormal_CreateFSE();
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
            impl_.CreateFSE(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.infop, hopi_formal.fse);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * No separate receive or send step is done here; both methods report success.
     */
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        // The lookup uses the unqualified name HopiImpl_CreateFSE, which Class.forName resolves in
        // the default package rather than in com.melvaza.sci.
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CreateFSE) Class.forName("HopiImpl_CreateFSE").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateFSE(){
                public void CreateFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_newfseinfo_s infop, sci_objid_s fse) throws HopiException { throw new IllegalStateException("HopiImpl_CreateFSE is not available"); }
            } ;
        }
    }
}
