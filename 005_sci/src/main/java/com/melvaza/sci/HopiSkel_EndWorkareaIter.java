/*
 * Handles EndWorkareaIter requests. A fresh formal is registered on sc and filled by recvArgs, and
 * then its context, session and iter are passed to the shared implementation. A receive failure or
 * any Exception from the implementation gives false, and a normal return gives true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndWorkareaIter implements HopiSkel
{
    static HopiFunc_EndWorkareaIter impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndWorkareaIter hopi_formal = new HopiFormal_EndWorkareaIter();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if(sc.recvArgs() == false)
            return false;
        // Nothing in this class resets impl_. Once the fallback is installed, later calls keep
        // failing without retrying the class load.
        if (impl_ == null) {
            init();
        }
        
        try{
            this.impl_.EndWorkareaIter(hopi_formal.context, hopi_formal.session, hopi_formal.iter);
            
            return true;
        }
        catch(Exception sciex){
        	
        	return false;
        }
    }
    
    /**
     * This method has no work to do and returns true. The request's data moves only through skel.
     */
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
            impl_ = (HopiFunc_EndWorkareaIter)Class.forName("HopiImpl_EndWorkareaIter").newInstance();
        }
        catch (final Exception ex) {
            // Provide a default body that reports the load error.
            impl_ = new HopiFunc_EndWorkareaIter() {
                // A fallback; when HopiImpl_EndWorkareaIter is missing, every call fails
                // with the load error.
                public void EndWorkareaIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException {
                    // skel's catch turns this exception into a plain false result.
                    throw new IllegalStateException("HopiImpl_EndWorkareaIter could not be loaded", ex);
                }
            };
        }
    }
}
