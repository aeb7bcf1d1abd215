/*
 * Dispatches CreateEA. skel attaches a new HopiFormal_CreateEA and itself to the server context
 * and receives the arguments. It then calls the implementation with the context, session, server,
 * archive, file, the String eaname and the int forcespill.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateEA implements HopiSkel {
    /**
     * A shared static field, so a lookup done through one skeleton instance serves all the others.
     */
    static HopiFunc_CreateEA impl_; //HopiFunc_CreateEA implemented by user
    
    
    public HopiSkel_CreateEA(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateEA hopi_formal = new HopiFormal_CreateEA();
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
        // Only Exception subclasses are caught, so an Error thrown by the implementation escapes
        // skel instead of becoming false.
        try {
            // real work here
            impl_.CreateEA(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.file, hopi_formal.eaname, hopi_formal.forcespill);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    /**
     * Calling init again reassigns impl_ and replaces whatever was loaded before.
     */
    public void init() {
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CreateEA) Class.forName("HopiImpl_CreateEA").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateEA(){
                public void CreateEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s file, String eaname, int forcespill) throws HopiException { throw new IllegalStateException("HopiImpl_CreateEA is not available"); }
            } ;
        }
    }
}
