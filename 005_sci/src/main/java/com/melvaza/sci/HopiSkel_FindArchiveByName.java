/*
 * Handles FindArchiveByName requests. skel receives the server id, the name string and an archive
 * id holder into a new formal, passes them with context and session to the cached implementation,
 * and returns false on a failed receive or any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindArchiveByName implements HopiSkel
{
    static HopiFunc_FindArchiveByName impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FindArchiveByName hopi_formal = new HopiFormal_FindArchiveByName();

        // The formal is registered before recvArgs, and the fields passed to the implementation
        // are read from it afterwards.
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
            // archive is passed as the formal's own sci_objid_s object, so anything the
            // implementation sets on it remains on the formal after the call.
            this.impl_.FindArchiveByName(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.name, hopi_formal.archive);
            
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
    
    /**
     * Each run of init replaces impl_. skel calls it only while the field is null.
     */
    public void init()
    {
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_FindArchiveByName)Class.forName("HopiImpl_FindArchiveByName").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_FindArchiveByName() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void FindArchiveByName(sci_hopi_s context, sci_session_s session, sci_objid_s server, String name, sci_objid_s archive) throws HopiException { throw new IllegalStateException("HopiImpl_FindArchiveByName is not available"); }
            };
        }
    }
}
