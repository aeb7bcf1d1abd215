/*
 * Handles one remote request carrying a context, session, user id, role, and server, archive and
 * workarea ids. skel sets up a fresh formal holder on the server context and receives the
 * arguments. It then calls the implementation in the static impl_ with those seven values, loading
 * it by name through init the first time. A failed receipt or any Exception from the
 * implementation gives false, and otherwise the result is true; recv and send are no-ops.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanSubmitFSE implements HopiSkel
{
    static HopiFunc_CanSubmitFSE impl_;

    public   HopiSkel_CanSubmitFSE()
    { }

    public boolean skel(HopiServerContext sc)
    {
        // A new formal is made for each request, so no argument values carry over from an earlier
        // call.
        HopiFormal_CanSubmitFSE hopi_formal =
            new HopiFormal_CanSubmitFSE();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        // Loading waits until the arguments have arrived, so a request that fails recvArgs never
        // causes class loading.
        if (impl_ == null)
            init();
        try {
            impl_.CanSubmitFSE(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.workarea);
        }
        catch (Exception ex) {
            return false;
        }
        // The implementation returns void, so nothing flows back from it; success is signalled
        // only by this true.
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
            impl_ = (HopiFunc_CanSubmitFSE)
                (Class.forName("HopiImpl_CanSubmitFSE")).newInstance();
        }
        catch (Exception ex) {
            // Used when HopiImpl_CanSubmitFSE is absent or cannot be instantiated, so the call
            // fails instead of reporting success.
            impl_ = new HopiFunc_CanSubmitFSE()
                {
                    public void CanSubmitFSE(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s workarea)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanSubmitFSE is not available");
                    }
                };
        }
    }

}
