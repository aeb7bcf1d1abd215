/*
 * Serves one remote request with a context, session, user id, role, and server, archive, workarea
 * and fse ids. skel sets a new formal holder and this skeleton on the server context and receives
 * the arguments. It loads the implementation into the static impl_ through init if needed, then
 * calls it with the formal's fields. The boolean outcome is false for a failed receipt or an
 * Exception from the call, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanUpdateWorkarea implements HopiSkel
{
    /**
     * Set by init and shared by every instance.
     */
    static HopiFunc_CanUpdateWorkarea impl_;

    public   HopiSkel_CanUpdateWorkarea()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanUpdateWorkarea hopi_formal =
            new HopiFormal_CanUpdateWorkarea();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Nothing after this runs unless the arguments were received.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            impl_.CanUpdateWorkarea(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.workarea,
                                   hopi_formal.fse);
        }
        catch (Exception ex) {
            // The lookup cause held by the fallback's exception is lost here, because the
            // exception is discarded.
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
            // The loaded class needs an accessible no-argument constructor for newInstance to
            // succeed.
            impl_ = (HopiFunc_CanUpdateWorkarea)
                (Class.forName("HopiImpl_CanUpdateWorkarea")).newInstance();
        }
        catch (final Exception ex) {
            // The fallback fails every call, carrying the lookup error as its cause.
            impl_ = new HopiFunc_CanUpdateWorkarea()
                {
                    // ex is declared final so this anonymous class can refer to it.
                    public void CanUpdateWorkarea(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s workarea,
                                                 sci_objid_s fse)
                        throws HopiException {
                        throw new IllegalStateException(
                            "HopiImpl_CanUpdateWorkarea unavailable", ex);
                    }
                };
        }
    }

}
