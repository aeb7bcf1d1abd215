/*
 * Receives a CopyDirectory request and calls the implementation with the context, session, server,
 * archive, srcdir, the sci_newfseinfo_s newdirinfo and jobid. The server context is given the
 * formal and this skeleton before recvArgs runs. The implementation is obtained lazily through
 * init and cached in impl_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CopyDirectory implements HopiSkel {
    static HopiFunc_CopyDirectory impl_; //HopiFunc_CopyDirectory implemented by user
    
    
    public HopiSkel_CopyDirectory(){}
    
    /**
     * Returns false at either stage that can fail, receiving the arguments or running the
     * implementation, and true otherwise.
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CopyDirectory hopi_formal = new HopiFormal_CopyDirectory();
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
            impl_.CopyDirectory(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.srcdir, hopi_formal.newdirinfo, hopi_formal.jobid);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * recv and send are no-ops that return true; all argument handling happens in skel through
     * sc.recvArgs.
     */
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If HopiImpl_CopyDirectory cannot be instantiated, a throwing implementation is
            // substituted, so skel returns false.
            impl_ = (HopiFunc_CopyDirectory) Class.forName("HopiImpl_CopyDirectory").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CopyDirectory(){
                public void CopyDirectory(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s srcdir, sci_newfseinfo_s newdirinfo, sci_objid_s jobid) throws HopiException { throw new IllegalStateException("HopiImpl_CopyDirectory is not available"); }
            } ;
        }
    }
}
