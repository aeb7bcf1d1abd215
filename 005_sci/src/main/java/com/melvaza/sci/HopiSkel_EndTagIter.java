/*
 * Handles EndTagIter calls in the same steps as the other skeletons. Each call creates a new
 * HopiFormal_EndTagIter, recvArgs fills it, and its context, session and iter fields go to the
 * cached impl_. The result is true only if the implementation returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndTagIter implements HopiSkel
{
    static HopiFunc_EndTagIter impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndTagIter hopi_formal = new HopiFormal_EndTagIter();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads context from the newly allocated formal before any argument is received. The
        // formal's constructor must therefore leave context non-null, or a NullPointerException
        // escapes skel instead of a false result.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            this.impl_.EndTagIter(hopi_formal.context, hopi_formal.session, hopi_formal.iter);
            
            return true;
        }
        catch(Exception sciex){
        	
        	return false;
        }
    }
    
    /**
     * recv and send perform no I/O and always report success, because argument receipt already
     * happens inside skel through sc.recvArgs.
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
        // init overwrites impl_ outright with either the loaded class or the fallback.
        try {
            // Use reflection to instantiate the user's derived class.
            impl_ = (HopiFunc_EndTagIter)Class.forName("HopiImpl_EndTagIter").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_EndTagIter() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void EndTagIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException { throw new IllegalStateException("HopiImpl_EndTagIter is not available"); }
            };
        }
    }
}
