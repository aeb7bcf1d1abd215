/*
 * Dispatches one remote request whose arguments are a context, session, a small string, an int
 * mode and a small string list. skel attaches a new formal holder and this skeleton to the server
 * context and calls recvArgs. When that succeeds it passes the five formal fields to the
 * implementation held in impl_, which init loads by name when impl_ is null. skel reports false
 * for a failed receipt or a thrown Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeDelegableRolesOfRole implements HopiSkel
{
    /**
     * Static and lazily set, so every instance calls the same implementation object.
     */
    static HopiFunc_ChangeDelegableRolesOfRole impl_;

    public   HopiSkel_ChangeDelegableRolesOfRole()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ChangeDelegableRolesOfRole hopi_formal =
            new HopiFormal_ChangeDelegableRolesOfRole();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A failed receipt returns before impl_ is touched.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            impl_.ChangeDelegableRolesOfRole(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.role,
                                   hopi_formal.mode,
                                   hopi_formal.delegable_roles);
        }
        catch (Exception ex) {
            // Whatever the implementation threw, the caller of skel receives only false.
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

    public void init()
    {
        try {
            // The name is resolved on the first request, not when the class is loaded.
            impl_ = (HopiFunc_ChangeDelegableRolesOfRole)
                (Class.forName("HopiImpl_ChangeDelegableRolesOfRole")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeDelegableRolesOfRole()
                {
                    public void ChangeDelegableRolesOfRole(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s role,
                                                 int mode,
                                                 sci_small_string_list_s delegable_roles)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeDelegableRolesOfRole is not available");
                    }
                };
        }
    }

}
