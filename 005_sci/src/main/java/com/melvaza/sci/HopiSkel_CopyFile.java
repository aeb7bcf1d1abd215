/*
 * Serves CopyFile. skel builds a HopiFormal_CopyFile, attaches it and itself to the server
 * context, and receives the arguments. It then passes the context, session, server and archive,
 * followed by srcfile, newfileinfo and newfse, to the implementation in impl_. Any failure along
 * the way is reported as a false return.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CopyFile implements HopiSkel {
    /**
     * Null until the first successful receive; after that it holds either the loaded class or the
     * throwing stub for as long as this class stays loaded.
     */
    static HopiFunc_CopyFile impl_; //HopiFunc_CopyFile implemented by user
    
    
    public HopiSkel_CopyFile(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CopyFile hopi_formal = new HopiFormal_CopyFile();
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
            impl_.CopyFile(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.srcfile, hopi_formal.newfileinfo, hopi_formal.newfse);
        } catch (Exception e) {
            // A HopiException from the implementation is handled the same way as the stub's
            // IllegalStateException.
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    public void init() {
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_CopyFile) Class.forName("HopiImpl_CopyFile").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_CopyFile(){
                public void CopyFile(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s srcfile, sci_newfseinfo_s newfileinfo, sci_objid_s newfse) throws HopiException { throw new IllegalStateException("HopiImpl_CopyFile is not available"); }
            } ;
        }
    }
}
