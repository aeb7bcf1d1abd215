package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for EndUpdateEntryIter: it reads the arguments, then calls the
 * implementation on context, session and iter.
 */
public class HopiSkel_EndUpdateEntryIter implements HopiSkel
{
    /**
     * Static and lazily loaded, so one implementation serves all instances; a first call made by
     * two threads at once may load it twice.
     */
    static HopiFunc_EndUpdateEntryIter impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndUpdateEntryIter hopi_formal = new HopiFormal_EndUpdateEntryIter();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The frame's context field must already be created by its constructor, since it is read
        // here before any arguments are received.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A failure to read arguments stops the call here, before the implementation is
        // initialised.
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            // Any exception from the implementation turns into a false return value.
            this.impl_.EndUpdateEntryIter(hopi_formal.context, hopi_formal.session, hopi_formal.iter);
            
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
            impl_ = (HopiFunc_EndUpdateEntryIter)Class.forName("HopiImpl_EndUpdateEntryIter").newInstance();
        }
        catch (final Exception ex) {
            // Just provide a default body that reports the load error.
            impl_ = new HopiFunc_EndUpdateEntryIter() {
                // Used when HopiImpl_EndUpdateEntryIter cannot be loaded; it does nothing, and the
                // call is reported as failed.
                public void EndUpdateEntryIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException {
                    throw new IllegalStateException("HopiImpl_EndUpdateEntryIter could not be loaded", ex);
                }
            };
        }
    }
}
