/*
 * Dispatches one remote request whose arguments are a context, session, a small string, an int
 * mode and a small string list. skel registers a new formal and this skeleton with the server
 * context and receives the arguments into place. It then calls the implementation held in the
 * static impl_, which init loads by class name when it is null. The boolean result reflects only a
 * successful receipt and a call that returned without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeOperationsOfRole implements HopiSkel
{
    /**
     * Null until the first request reaches init, and shared across instances afterwards.
     */
    static HopiFunc_ChangeOperationsOfRole impl_;

    public   HopiSkel_ChangeOperationsOfRole()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ChangeOperationsOfRole hopi_formal =
            new HopiFormal_ChangeOperationsOfRole();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            // The operations list is passed on as received; this skeleton does not check it.
            impl_.ChangeOperationsOfRole(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.role,
                                   hopi_formal.mode,
                                   hopi_formal.operations);
        }
        catch (Exception ex) {
            // The exception is discarded, and only false reaches the caller of skel.
            return false;
        }
        return true;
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
     * Loads the implementation by bare class name through reflection; any Exception on that path
     * installs the fallback below.
     */
    public void init()
    {
        try {
            impl_ = (HopiFunc_ChangeOperationsOfRole)
                (Class.forName("HopiImpl_ChangeOperationsOfRole")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeOperationsOfRole()
                {
                    public void ChangeOperationsOfRole(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s role,
                                                 int mode,
                                                 sci_small_string_list_s operations)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeOperationsOfRole is not available");
                    }
                };
        }
    }

}
