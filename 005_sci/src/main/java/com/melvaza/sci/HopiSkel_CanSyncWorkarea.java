/*
 * Runs one remote request on the server side. skel registers a new formal holder and this skeleton
 * with the server context, turns the handshake off and receives the arguments. It then calls the
 * implementation in impl_ with the context, session, user id, role, and the server, archive and
 * workarea ids. init finds the implementation by class name on first use and keeps it in a static
 * field shared by all instances. skel returns false when receipt fails or the call throws an
 * Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanSyncWorkarea implements HopiSkel
{
    /**
     * Null until init first runs. This class never resets it, so a fallback stays in place even if
     * the implementation class becomes loadable later.
     */
    static HopiFunc_CanSyncWorkarea impl_;

    public   HopiSkel_CanSyncWorkarea()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanSyncWorkarea hopi_formal =
            new HopiFormal_CanSyncWorkarea();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The nested context is taken from the formal before recvArgs runs.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            impl_.CanSyncWorkarea(hopi_formal.context,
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
        return true;
    }

    /**
     * recv and send both ignore the context and report true.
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
            impl_ = (HopiFunc_CanSyncWorkarea)
                (Class.forName("HopiImpl_CanSyncWorkarea")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CanSyncWorkarea()
                {
                    public void CanSyncWorkarea(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s workarea)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanSyncWorkarea is not available");
                    }
                };
        }
    }

}
