/*
 * Handles one remote request with a context, session, a small string, an int mode and a list of
 * small strings. skel registers a fresh formal holder and this skeleton with the server context,
 * then calls recvArgs. On success it invokes the implementation stored in the static impl_, which
 * init loads by class name the first time. skel returns false for a failed receipt or any
 * Exception from the implementation, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeIncludedRolesOfRole implements HopiSkel
{
    static HopiFunc_ChangeIncludedRolesOfRole impl_;

    public   HopiSkel_ChangeIncludedRolesOfRole()
    { }

    public boolean skel(HopiServerContext sc)
    {
        // Built anew for each request, so values from a previous call cannot leak into this one.
        HopiFormal_ChangeIncludedRolesOfRole hopi_formal =
            new HopiFormal_ChangeIncludedRolesOfRole();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        // Whatever init installs here stays in place for every later request.
        if (impl_ == null)
            init();
        try {
            impl_.ChangeIncludedRolesOfRole(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.role,
                                   hopi_formal.mode,
                                   hopi_formal.include_roles);
        }
        catch (Exception ex) {
            // An Error thrown by the implementation is not caught and propagates out of skel.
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
     * Public, so a direct call replaces impl_ with a newly loaded instance.
     */
    public void init()
    {
        try {
            impl_ = (HopiFunc_ChangeIncludedRolesOfRole)
                (Class.forName("HopiImpl_ChangeIncludedRolesOfRole")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeIncludedRolesOfRole()
                {
                    public void ChangeIncludedRolesOfRole(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s role,
                                                 int mode,
                                                 sci_small_string_list_s include_roles)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeIncludedRolesOfRole is not available");
                    }
                };
        }
    }

}
