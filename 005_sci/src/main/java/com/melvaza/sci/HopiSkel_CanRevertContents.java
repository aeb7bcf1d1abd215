/*
 * Serves one remote request whose arguments are a context, session, user id, role and four object
 * ids. skel builds a fresh formal-argument object and registers it and this skeleton with the
 * server context. It then receives the arguments and passes the formal's fields to the
 * implementation held in the static impl_, which init loads by class name the first time it is
 * needed. skel's boolean says only whether the arguments arrived and the call returned without an
 * Exception; recv and send do nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanRevertContents implements HopiSkel
{
    /**
     * Shared by every instance of this skeleton, and null until the first request that gets past
     * recvArgs.
     */
    static HopiFunc_CanRevertContents impl_;

    public   HopiSkel_CanRevertContents()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanRevertContents hopi_formal =
            new HopiFormal_CanRevertContents();
        // The formal and the skeleton are registered before recvArgs is called, and the formal's
        // fields are read only after recvArgs returns true.
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs())
            return false;
        // init runs only while impl_ is null, so whatever it installs, the fallback included,
        // serves every later request.
        if (impl_ == null)
            init();
        try {
            impl_.CanRevertContents(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.dstfse,
                                   hopi_formal.srcfse);
        }
        catch (Exception ex) {
            // Any Exception from the implementation becomes false here and its detail is dropped;
            // an Error is not caught.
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
            // Class.forName takes an unqualified name, so only a class in the default package
            // matches, not one in com.melvaza.sci.
            impl_ = (HopiFunc_CanRevertContents)
                (Class.forName("HopiImpl_CanRevertContents")).newInstance();
        }
        catch (Exception ex) {
            // If that class cannot be found or built, a refusing implementation is installed, so
            // calls then fail and the right is not granted.
            impl_ = new HopiFunc_CanRevertContents()
                {
                    public void CanRevertContents(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s dstfse,
                                                 sci_objid_s srcfse)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanRevertContents unavailable");
                    }
                };
        }
    }

}
