/*
 * Handles FindAreaByID requests. A fresh formal receives the server, archive and area ids plus an
 * areap record, and these are passed with context and session to an implementation that is loaded
 * by name on first use and shared through a static field. skel returns true only if the receive
 * succeeds and the implementation returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindAreaByID implements HopiSkel
{
    static HopiFunc_FindAreaByID impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FindAreaByID hopi_formal = new HopiFormal_FindAreaByID();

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
            // areap is the sci_area_s held by the formal, so anything the implementation writes
            // into it stays on the formal.
            this.impl_.FindAreaByID(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.area, hopi_formal.areap);
            
            return true;
        }
        catch(Exception sciex){
        	
        	// Exception details are dropped, and only the boolean reaches the caller.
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
        // A missing class, a failed construction or a wrong type all end in the catch below.
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_FindAreaByID)Class.forName("HopiImpl_FindAreaByID").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_FindAreaByID() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void FindAreaByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s area, sci_area_s areap) throws HopiException { throw new IllegalStateException("HopiImpl_FindAreaByID is not available"); }
            };
        }
    }
}
