/*
 * Handles EndUpdateWorkarea requests. Arguments are received into a per-call formal, and then its
 * context, session and four object ids (server, archive, workarea, updateevent) are passed to an
 * implementation. That implementation is created reflectively on first use and cached in a static
 * field. A false result covers three cases: a failed receive, an implementation exception, or an
 * implementation class that could not be loaded.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndUpdateWorkarea implements HopiSkel
{
    static HopiFunc_EndUpdateWorkarea impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndUpdateWorkarea hopi_formal = new HopiFormal_EndUpdateWorkarea();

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
            // impl_ is static, so this.impl_ is the same object for every instance of the
            // skeleton.
            this.impl_.EndUpdateWorkarea(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.updateevent);
            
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
        // Class.forName is given a bare name with no package. If the class loads but is not a
        // HopiFunc_EndUpdateWorkarea, the resulting ClassCastException is caught below as well, so
        // that case also installs the fallback.
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_EndUpdateWorkarea)Class.forName("HopiImpl_EndUpdateWorkarea").newInstance();
        }
        catch (final Exception ex) {
            // Provide a default body that reports the load failure.
            impl_ = new HopiFunc_EndUpdateWorkarea() {
                // Used when HopiImpl_EndUpdateWorkarea cannot be instantiated, so the
                // update reports failure.
                public void EndUpdateWorkarea(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s updateevent) throws HopiException {
                    // The load exception is attached as the cause, but skel catches this exception
                    // and returns only false, so the cause never reaches the caller.
                    throw new IllegalStateException("HopiImpl_EndUpdateWorkarea could not be instantiated", ex);
                }
            };
        }
    }
}
