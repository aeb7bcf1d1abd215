/*
 * Server stub for CompareFSE: it receives arguments into a new HopiFormal_CompareFSE through the
 * server context and forwards twelve of the formal's fields to the HopiFunc_CompareFSE
 * implementation. The context is configured first with the formal, this skeleton, the client
 * context object, handshake off and IO state 256. Only then is recvArgs called.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_CompareFSE implements HopiSkel {
    static HopiFunc_CompareFSE impl_; //HopiFunc_CompareFSE implemented by user
    
    
    public HopiSkel_CompareFSE(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CompareFSE hopi_formal = new HopiFormal_CompareFSE();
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
        // The last four arguments, the three sci_fse_s values and the longScalar changefound, are
        // object references read from the formal, so the implementation receives the same
        // instances the formal holds.
        try {
            // real work here
            impl_.CompareFSE(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse1, hopi_formal.area1, hopi_formal.fse2, hopi_formal.area2, hopi_formal.fse1p, hopi_formal.fse2p, hopi_formal.fse3p, hopi_formal.changefound);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * recv and send do nothing and always report success.
     */
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CompareFSE) Class.forName("HopiImpl_CompareFSE").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CompareFSE(){
                public void CompareFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse1, sci_objid_s area1, sci_objid_s fse2, sci_objid_s area2, sci_fse_s fse1p, sci_fse_s fse2p, sci_fse_s fse3p, longScalar changefound) throws HopiException { throw new IllegalStateException("HopiImpl_CompareFSE is not available"); }
            } ;
        }
    }
}
