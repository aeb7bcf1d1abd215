/*
 * Handles FaultInEntity requests. A new formal is registered on sc and filled by recvArgs, and
 * then its context, session, loc_str and entity_str are passed to an implementation that is loaded
 * by name once. The result is false when receiving fails or the implementation throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_FaultInEntity implements HopiSkel
{
    static HopiFunc_FaultInEntity impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FaultInEntity hopi_formal = new HopiFormal_FaultInEntity();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            // The formal's own StringScalar is passed as entity_str, so anything the
            // implementation sets on it remains on the formal after the call. skel and send do not
            // read it back themselves.
            this.impl_.FaultInEntity(hopi_formal.context, hopi_formal.session, hopi_formal.loc_str, hopi_formal.entity_str);
            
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
        // If the class cannot be found, cannot be instantiated, or is of the wrong type, the catch
        // below supplies the fallback instead.
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_FaultInEntity)Class.forName("HopiImpl_FaultInEntity").newInstance();
        }
        catch (final Exception ex) {
            // Provide a default body that reports the load failure.
            impl_ = new HopiFunc_FaultInEntity() {
                // A fallback that leaves entity_str untouched and fails the call when
                // HopiImpl_FaultInEntity is missing.
                public void FaultInEntity(sci_hopi_s context, sci_session_s session, String loc_str, StringScalar entity_str) throws HopiException {
                    // This exception carries the load failure as its cause, but skel reduces it to
                    // false.
                    throw new IllegalStateException("HopiImpl_FaultInEntity could not be loaded", ex);
                }
            };
        }
    }
}
