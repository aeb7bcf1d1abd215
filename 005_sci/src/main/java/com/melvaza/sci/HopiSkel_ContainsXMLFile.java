/*
 * Handles a ContainsXMLFile call on the server by receiving its arguments into a
 * HopiFormal_ContainsXMLFile and passing them on to a HopiFunc_ContainsXMLFile implementation. The
 * implementation is found by class name the first time a call gets past recvArgs, then kept in a
 * static field for later calls.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_ContainsXMLFile implements HopiSkel {
    static HopiFunc_ContainsXMLFile impl_; //HopiFunc_ContainsXMLFile implemented by user
    
    
    public HopiSkel_ContainsXMLFile(){}
    
    public boolean skel(HopiServerContext sc) {
        HopiFormal_ContainsXMLFile hopi_formal = new HopiFormal_ContainsXMLFile();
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
        // Eight fields are passed: container and containee as sci_objid_s, recursive as an int,
        // and contains as an intScalar object.
        try {
            // real work here
            impl_.ContainsXMLFile(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.container, hopi_formal.containee, hopi_formal.recursive, hopi_formal.contains);
        } catch (Exception e) {
            // The caught exception is discarded, so the caller sees only false, with no cause.
            return false;
        }
        return true;
    }
    public boolean recv(HopiServerContext sc) { return true; }
    public boolean send(HopiServerContext sc) { return true; }
    /**
     * The catch is also reached when the constructor throws an Exception or the class does not
     * implement HopiFunc_ContainsXMLFile, since ClassCastException is an Exception.
     */
    public void init() {
        try {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_ContainsXMLFile) Class.forName("HopiImpl_ContainsXMLFile").newInstance();
        } catch (Exception e){
            impl_ = new HopiFunc_ContainsXMLFile(){
                public void ContainsXMLFile(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s container, sci_objid_s containee, int recursive, intScalar contains) throws HopiException { throw new IllegalStateException("HopiImpl_ContainsXMLFile is not available"); }
            } ;
        }
    }
}
