/*
 * Handles FaultInEntityUnbounded requests. It differs from FaultInEntity only in that entity_str
 * is a sci_entity_string_s rather than a StringScalar. skel receives the arguments into a new
 * formal, lazily loads and caches the implementation in a static field, calls it, and returns true
 * only when the call completes without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FaultInEntityUnbounded implements HopiSkel
{
    static HopiFunc_FaultInEntityUnbounded impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FaultInEntityUnbounded hopi_formal = new HopiFormal_FaultInEntityUnbounded();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // The receive happens before the implementation is touched, so a failed receive leaves
        // impl_ unchanged.
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            // The formal's own entity_str object is passed, so anything the implementation writes
            // into it stays on the formal. send adds nothing afterwards.
            this.impl_.FaultInEntityUnbounded(hopi_formal.context, hopi_formal.session, hopi_formal.loc_str, hopi_formal.entity_str);
            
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
        // The class is looked up under its bare name. Any Exception here, including a failed cast,
        // leads to the fallback.
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_FaultInEntityUnbounded)Class.forName("HopiImpl_FaultInEntityUnbounded").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_FaultInEntityUnbounded() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void FaultInEntityUnbounded(sci_hopi_s context, sci_session_s session, String loc_str, sci_entity_string_s entity_str) throws HopiException { throw new IllegalStateException("HopiImpl_FaultInEntityUnbounded is not available"); }
            };
        }
    }
}
