/*
 * Receives a CreateCustomCategories request and calls the implementation with the context and
 * session, then the category list catlist, the int overwrite_exist and the error list errlist. The
 * formal and this skeleton are registered on the server context before recvArgs. Loading the
 * implementation waits until the first call that gets past the receive.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * One instance can serve repeated calls, because per-call state lives only in the local formal.
 */
public class HopiSkel_CreateCustomCategories implements HopiSkel {
    static HopiFunc_CreateCustomCategories impl_; //HopiFunc_CreateCustomCategories implemented by user
    
    
    public HopiSkel_CreateCustomCategories(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateCustomCategories hopi_formal = new HopiFormal_CreateCustomCategories();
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
        // overwrite_exist comes before errlist here, matching the HopiFunc_CreateCustomCategories
        // signature that the stub below declares.
        try {
            // real work here
            impl_.CreateCustomCategories(hopi_formal.context, hopi_formal.session, hopi_formal.catlist, hopi_formal.overwrite_exist, hopi_formal.errlist);
        } catch (Exception e) {
            // Failures from the implementation are swallowed into a plain false.
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CreateCustomCategories) Class.forName("HopiImpl_CreateCustomCategories").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CreateCustomCategories(){
                public void CreateCustomCategories(sci_hopi_s context, sci_session_s session, sci_operation_category_list_s catlist, int overwrite_exist, sci_errno_list_s errlist) throws HopiException { throw new IllegalStateException("HopiImpl_CreateCustomCategories is not available"); }
            } ;
        }
    }
}
