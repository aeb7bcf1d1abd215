/*
 * Handles one remote request that takes a context, session, a small string, an int mode and a list
 * of small strings. skel registers a new formal and this skeleton with the server context and
 * receives the arguments. It then forwards them to the implementation in the static impl_, which
 * init loads by class name on first use. skel returns false on a failed receipt or on any
 * Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeAdminsInGroup implements HopiSkel
{
    static HopiFunc_ChangeAdminsInGroup impl_;

    public   HopiSkel_ChangeAdminsInGroup()
    { }

    public boolean skel(HopiServerContext sc)
    {
        // The formal's context field is dereferenced a few lines below, before any argument has
        // been received.
        HopiFormal_ChangeAdminsInGroup hopi_formal =
            new HopiFormal_ChangeAdminsInGroup();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        // Only the first request that passes recvArgs triggers init.
        if (impl_ == null)
            init();
        try {
            impl_.ChangeAdminsInGroup(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.group,
                                   hopi_formal.mode,
                                   hopi_formal.admins);
        }
        catch (Exception ex) {
            return false;
        }
        // true means only that the implementation returned; what the mode value selects is up to
        // the implementation.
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
            impl_ = (HopiFunc_ChangeAdminsInGroup)
                (Class.forName("HopiImpl_ChangeAdminsInGroup")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeAdminsInGroup()
                {
                    public void ChangeAdminsInGroup(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s group,
                                                 int mode,
                                                 sci_small_string_list_s admins)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeAdminsInGroup is not available");
                    }
                };
        }
    }

}
