/*
 * Receives and executes one remote request that names a context, session, user id, role, and
 * server, archive and fse ids. skel creates the formal holder, attaches it and this skeleton to
 * the server context and calls recvArgs. It then invokes the implementation held in the static
 * impl_, which init loads by class name on first use. A failure to receive, or any Exception from
 * the call, is reported as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanUpdateToLatestFSE implements HopiSkel
{
    static HopiFunc_CanUpdateToLatestFSE impl_;

    public   HopiSkel_CanUpdateToLatestFSE()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanUpdateToLatestFSE hopi_formal =
            new HopiFormal_CanUpdateToLatestFSE();
        // Registration comes before recvArgs, and a fresh formal is built for each request.
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        // After the first successful init this check is false and init is skipped.
        if (impl_ == null)
            init();
        try {
            impl_.CanUpdateToLatestFSE(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.fse);
        }
        catch (Exception ex) {
            // Returning false leaves the handling of the failed call to the caller of skel.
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
     * A ClassCastException from the cast also lands in the catch block and installs the fallback.
     */
    public void init()
    {
        try {
            impl_ = (HopiFunc_CanUpdateToLatestFSE)
                (Class.forName("HopiImpl_CanUpdateToLatestFSE")).newInstance();
        }
        catch (Exception ex) {
            // The fallback is a throwing stub, so skel returns false.
            impl_ = new HopiFunc_CanUpdateToLatestFSE()
                {
                    public void CanUpdateToLatestFSE(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s fse)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanUpdateToLatestFSE is not available");
                    }
                };
        }
    }

}
