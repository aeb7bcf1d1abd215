/*
 * Server-side entry for CreateBranch: after recvArgs fills a new HopiFormal_CreateBranch, its
 * context, session, server, archive, infop and branch fields are handed to the
 * HopiFunc_CreateBranch held in impl_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateBranch implements HopiSkel {
    static HopiFunc_CreateBranch impl_; //HopiFunc_CreateBranch implemented by user
    
    
    public HopiSkel_CreateBranch(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateBranch hopi_formal = new HopiFormal_CreateBranch();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context is read from the new formal's context field before any arguments are
        // received, so it is whatever object that field holds right after the formal is
        // constructed.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }
        // impl_ is checked on every call, but init runs only while it is null, so once it has been
        // assigned no further class lookup happens.
        if(impl_ == null){
            init();
        }
        try {
            // real work here
            impl_.CreateBranch(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.infop, hopi_formal.branch);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If loading fails, a throwing implementation is used, so skel returns false.
            impl_ = (HopiFunc_CreateBranch) Class.forName("HopiImpl_CreateBranch").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateBranch(){
                public void CreateBranch(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_newbranchinfo_s infop, sci_objid_s branch) throws HopiException { throw new IllegalStateException("HopiImpl_CreateBranch is not available"); }
            } ;
        }
    }
}
