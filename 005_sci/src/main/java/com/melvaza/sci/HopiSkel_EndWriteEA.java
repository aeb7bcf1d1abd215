/*
 * Handles EndWriteEA requests. skel receives the arguments into a new HopiFormal_EndWriteEA, and
 * then hands context, session, the server, archive and fse object ids, and the eaname string to a
 * lazily loaded, shared implementation. skel's boolean reports only whether the receive and the
 * call completed without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndWriteEA implements HopiSkel
{
    static HopiFunc_EndWriteEA impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndWriteEA hopi_formal = new HopiFormal_EndWriteEA();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if(sc.recvArgs() == false)
            return false;
        // The implementation is looked up only after a successful receive. The first such call
        // pays the reflection cost, and later calls reuse impl_.
        if (impl_ == null) {
            init();
        }
        
        try{
            this.impl_.EndWriteEA(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.eaname);
            
            return true;
        }
        catch(Exception sciex){
        	
        	// Any exception from the implementation, including the fallback's
        	// IllegalStateException, ends here as false.
        	return false;
        }
    }
    
    public boolean recv(HopiServerContext sc)
    {
        return true;
    }
    
    /**
     * send writes nothing back and returns true.
     */
    public boolean send(HopiServerContext sc)
    {
        return true;
    }
    
    public void init()
    {
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_EndWriteEA)Class.forName("HopiImpl_EndWriteEA").newInstance();
        }
        catch (final Exception ex) {
            // Provide a default body that reports the load error.
            impl_ = new HopiFunc_EndWriteEA() {
                // Used when HopiImpl_EndWriteEA cannot be loaded; it ignores its arguments, and
                // the call reports failure.
                public void EndWriteEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, String eaname) throws HopiException {
                    // The original load exception travels as the cause, but skel does not inspect
                    // it.
                    throw new IllegalStateException("HopiImpl_EndWriteEA could not be loaded", ex);
                }
            };
        }
    }
}
