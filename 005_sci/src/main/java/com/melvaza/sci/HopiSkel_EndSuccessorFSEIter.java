/*
 * Serves one EndSuccessorFSEIter request. skel builds a fresh formal, registers it and this
 * skeleton on the server context, and receives the arguments. It then passes the formal's context,
 * session and iter to an implementation that is loaded by name once and shared. It returns false
 * if receiving fails or the implementation throws any Exception, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_EndSuccessorFSEIter implements HopiSkel
{
    /**
     * This field is shared by every instance of this skeleton, and it stays null until the first
     * call whose arguments arrive.
     */
    static HopiFunc_EndSuccessorFSEIter impl_ = null;
    public boolean skel(HopiServerContext sc)
    {
        // allocate the frame instance
        HopiFormal_EndSuccessorFSEIter hopi_formal = new HopiFormal_EndSuccessorFSEIter();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A failed receive returns before init runs, so a bad request never triggers the
        // reflective class lookup.
        if(sc.recvArgs() == false)
            return false;
        if (impl_ == null) {
            init();
        }
        
        try{
            this.impl_.EndSuccessorFSEIter(hopi_formal.context, hopi_formal.session, hopi_formal.iter);
            
            return true;
        }
        catch(Exception sciex){
        	
        	// Every Exception is turned into false here, with its details dropped. An Error such
        	// as a linkage failure is not an Exception, so it still propagates out of skel.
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
            impl_ = (HopiFunc_EndSuccessorFSEIter)Class.forName("HopiImpl_EndSuccessorFSEIter").newInstance();
        }
        catch (Exception ex) {
            // Just provide a default body that throws.
            impl_ = new HopiFunc_EndSuccessorFSEIter() {
                // If the implementation class cannot be loaded, the stub throws, so skel returns
                // false.
                public void EndSuccessorFSEIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException { throw new IllegalStateException("HopiImpl_EndSuccessorFSEIter is not available"); }
            };
        }
    }
}
