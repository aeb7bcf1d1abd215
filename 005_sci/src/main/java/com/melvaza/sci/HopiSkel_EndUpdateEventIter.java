package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for EndUpdateEventIter: it reads context, session and iter, then calls the
 * implementation that is loaded by reflection.
 */
public class HopiSkel_EndUpdateEventIter implements HopiSkel
{
    /**
     * Shared static field, filled on first use; nothing synchronizes the null check here with the
     * assignment made in init().
     */
    static HopiFunc_EndUpdateEventIter impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndUpdateEventIter hopi_formal = new HopiFormal_EndUpdateEventIter();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The context is read before the arguments arrive, so the frame's constructor must already
        // have built the context field.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // If the arguments cannot be read, the method returns false without loading or calling the
        // implementation.
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            // The implementation's exceptions are caught here and reported only as false.
            this.impl_.EndUpdateEventIter(hopi_formal.context, hopi_formal.session, hopi_formal.iter);
            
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
            impl_ = (HopiFunc_EndUpdateEventIter)Class.forName("HopiImpl_EndUpdateEventIter").newInstance();
        }
        catch (final Exception ex) {
            // Provide a default body that reports the load error.
            impl_ = new HopiFunc_EndUpdateEventIter() {
                // A fallback used when HopiImpl_EndUpdateEventIter is missing; it makes the
                // call fail with the load error.
                public void EndUpdateEventIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException {
                    throw new IllegalStateException("HopiImpl_EndUpdateEventIter could not be loaded", ex);
                }
            };
        }
    }
}
