package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for the EndSubmitFSE call: it receives the arguments, then hands them to the
 * implementation named HopiImpl_EndSubmitFSE, or to a throwing body if that class cannot be loaded.
 */
public class HopiSkel_EndSubmitFSE implements HopiSkel
{
    /**
     * Shared by every instance and loaded lazily on the first call; nothing guards it, so two
     * threads arriving together can both run init().
     */
    static HopiFunc_EndSubmitFSE impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndSubmitFSE hopi_formal = new HopiFormal_EndSubmitFSE();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the frame's context field, so that field must already
        // exist when the frame is built, before any arguments arrive.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Arguments are read into hopi_formal here, so on a failed read the implementation is
        // never called.
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            // Any exception from the implementation, including HopiException, becomes a plain
            // false with no detail kept.
            this.impl_.EndSubmitFSE(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.submitevent);
            
            return true;
        }
        catch(Exception sciex){
        	
        	return false;
        }
    }
    
    public boolean recv(HopiServerContext sc)
    {
        return true;
    }
    
    public boolean send(HopiServerContext sc)
    {
        return true;
    }
    
    public void init()
    {
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_EndSubmitFSE)Class.forName("HopiImpl_EndSubmitFSE").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_EndSubmitFSE() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void EndSubmitFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s submitevent) throws HopiException { throw new IllegalStateException("HopiImpl_EndSubmitFSE is not available"); }
            };
        }
    }
}
