/*
 * Handles FaultInEntityExtended requests with the same steps as FaultInEntity. The call context
 * gets a new formal and this skeleton, recvArgs fills the formal, and context, session, loc_str
 * and entity_str go to the cached implementation. skel returns false on a failed receive or any
 * Exception from that implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_FaultInEntityExtended implements HopiSkel
{
    static HopiFunc_FaultInEntityExtended impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FaultInEntityExtended hopi_formal = new HopiFormal_FaultInEntityExtended();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal's context field must already be non-null right after construction, or this
        // dereference throws before any argument is read.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            this.impl_.FaultInEntityExtended(hopi_formal.context, hopi_formal.session, hopi_formal.loc_str, hopi_formal.entity_str);
            
            return true;
        }
        catch(Exception sciex){
        	
        	// The exception is discarded, so callers of skel cannot tell a missing implementation
        	// from an implementation error.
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
            impl_ = (HopiFunc_FaultInEntityExtended)Class.forName("HopiImpl_FaultInEntityExtended").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_FaultInEntityExtended() {
                // A throwing fallback used when HopiImpl_FaultInEntityExtended cannot be created;
                // the stub throws, so skel returns false.
                public void FaultInEntityExtended(sci_hopi_s context, sci_session_s session, String loc_str, StringScalar entity_str) throws HopiException { throw new IllegalStateException("HopiImpl_FaultInEntityExtended is not available"); }
            };
        }
    }
}
