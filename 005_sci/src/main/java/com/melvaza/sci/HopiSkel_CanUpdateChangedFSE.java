/*
 * Carries out one remote request with eleven arguments: a context, session, user id and role,
 * server and archive ids, two directory ids, two further object ids, and the int choosewa. skel
 * builds a new formal holder, registers it and itself with the server context and receives the
 * arguments. If impl_ is still null it loads the implementation through init, then forwards the
 * fields in declaration order. A true result means the arguments arrived and the implementation
 * returned without throwing; recv and send do nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanUpdateChangedFSE implements HopiSkel
{
    /**
     * One implementation serves the whole class, loaded lazily by init.
     */
    static HopiFunc_CanUpdateChangedFSE impl_;

    public   HopiSkel_CanUpdateChangedFSE()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanUpdateChangedFSE hopi_formal =
            new HopiFormal_CanUpdateChangedFSE();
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
            // The argument order must match the interface method. Six neighbouring parameters
            // share the type sci_objid_s, so a swap among them would still compile.
            impl_.CanUpdateChangedFSE(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.wadir,
                                   hopi_formal.eddir,
                                   hopi_formal.wafse,
                                   hopi_formal.edfse,
                                   hopi_formal.choosewa);
        }
        catch (Exception ex) {
            // The exception is dropped, so the caller of skel cannot see why the call failed.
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
     * Called from skel when impl_ is null; a later direct call would replace impl_ with a new
     * instance.
     */
    public void init()
    {
        try {
            // The lookup uses a bare class name, which does not resolve inside com.melvaza.sci.
            impl_ = (HopiFunc_CanUpdateChangedFSE)
                (Class.forName("HopiImpl_CanUpdateChangedFSE")).newInstance();
        }
        catch (Exception ex) {
            // If the lookup fails, this implementation ignores all arguments, choosewa
            // included, and the call reports false.
            impl_ = new HopiFunc_CanUpdateChangedFSE()
                {
                    public void CanUpdateChangedFSE(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s wadir,
                                                 sci_objid_s eddir,
                                                 sci_objid_s wafse,
                                                 sci_objid_s edfse,
                                                 int choosewa)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanUpdateChangedFSE is not available");
                    }
                };
        }
    }

}
