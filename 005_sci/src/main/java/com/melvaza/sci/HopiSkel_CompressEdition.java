/*
 * Forwards a CompressEdition request. skel creates its formal, registers it on the server context,
 * reads the request with recvArgs, and calls the implementation with the context, session, server,
 * archive, edition and the int compressing. A receive failure, or any Exception from the call,
 * makes skel return false; otherwise it returns true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CompressEdition implements HopiSkel {
    static HopiFunc_CompressEdition impl_; //HopiFunc_CompressEdition implemented by user
    
    
    public HopiSkel_CompressEdition(){}
    
    /**
     * Each call makes its own formal, so the arguments from one request are never reused in the
     * next.
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CompressEdition hopi_formal = new HopiFormal_CompressEdition();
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
            impl_.CompressEdition(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.edition, hopi_formal.compressing);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    /**
     * init overwrites impl_ every time it runs, so calling it directly reloads the implementation;
     * skel itself calls it only while impl_ is null.
     */
    public void init() {
        try {
            // If HopiImpl_CompressEdition cannot be created, a throwing implementation is used, so
            // skel returns false.
            impl_ = (HopiFunc_CompressEdition) Class.forName("HopiImpl_CompressEdition").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CompressEdition(){
                public void CompressEdition(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s edition, int compressing) throws HopiException { throw new IllegalStateException("HopiImpl_CompressEdition is not available"); }
            } ;
        }
    }
}
