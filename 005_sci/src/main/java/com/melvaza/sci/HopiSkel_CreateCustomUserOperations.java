/*
 * Handles CreateCustomUserOperations on the server. The arguments are received into a new formal
 * and passed, as context, session, oplist, errlist and overwrite_exist, to a
 * HopiFunc_CreateCustomUserOperations implementation that is located by name once and cached. skel
 * returns true only if both the receive and the implementation call complete.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateCustomUserOperations implements HopiSkel {
    static HopiFunc_CreateCustomUserOperations impl_; //HopiFunc_CreateCustomUserOperations implemented by user
    
    
    public HopiSkel_CreateCustomUserOperations(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateCustomUserOperations hopi_formal = new HopiFormal_CreateCustomUserOperations();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // If recvArgs fails, skel returns before impl_ is touched, so no implementation is loaded
        // for a request whose arguments never arrived.
        if (!sc.recvArgs()) {
            return false;
        }
        if(impl_ == null){
            init();
        }
        // The argument order differs from CreateCustomCategories: errlist comes before
        // overwrite_exist, following the HopiFunc_CreateCustomUserOperations signature.
        try {
            // real work here
            impl_.CreateCustomUserOperations(hopi_formal.context, hopi_formal.session, hopi_formal.oplist, hopi_formal.errlist, hopi_formal.overwrite_exist);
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
            impl_ = (HopiFunc_CreateCustomUserOperations) Class.forName("HopiImpl_CreateCustomUserOperations").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateCustomUserOperations(){
                public void CreateCustomUserOperations(sci_hopi_s context, sci_session_s session, sci_operation_info_list_s oplist, sci_errno_list_s errlist, int overwrite_exist) throws HopiException { throw new IllegalStateException("HopiImpl_CreateCustomUserOperations is not available"); }
            } ;
        }
    }
}
