/*
 * Handles FindArchiveByID requests. A per-call formal is registered on sc and filled by recvArgs.
 * Its context, session, server and archive ids, and its archivep record are then passed to an
 * implementation that is created reflectively once and shared. The boolean result reflects only
 * whether the receive and the call finished without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_FindArchiveByID implements HopiSkel
{
    static HopiFunc_FindArchiveByID impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_FindArchiveByID hopi_formal = new HopiFormal_FindArchiveByID();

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
            // archivep is the sci_archive_s held by the formal, so anything the implementation
            // fills in stays there after the call.
            this.impl_.FindArchiveByID(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.archivep);
            
            return true;
        }
        catch(Exception sciex){
        	
        	// A false result here cannot be told apart from a failed receive.
        	return false;
        }
    }
    
    public boolean recv(HopiServerContext sc)
    {
        return true;
    }
    
    /**
     * Nothing is sent from here, and the method always reports success.
     */
    public boolean send(HopiServerContext sc)
    {
        return true;
    }
    
    public void init()
    {
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_FindArchiveByID)Class.forName("HopiImpl_FindArchiveByID").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_FindArchiveByID() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void FindArchiveByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_archive_s archivep) throws HopiException { throw new IllegalStateException("HopiImpl_FindArchiveByID is not available"); }
            };
        }
    }
}
