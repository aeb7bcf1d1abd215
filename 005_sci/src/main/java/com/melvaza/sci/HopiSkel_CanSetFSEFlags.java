/*
 * Dispatches one remote request whose arguments end in an object id and a long flags value. skel
 * creates the formal holder, hands it and this skeleton to the server context and calls recvArgs.
 * On success it forwards the formal's eight fields, in order, to the implementation in impl_,
 * which init loads on first use. The result is true only when the arguments were received and the
 * implementation returned normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanSetFSEFlags implements HopiSkel
{
    /**
     * Static, so all instances share one implementation, which init sets.
     */
    static HopiFunc_CanSetFSEFlags impl_;

    public   HopiSkel_CanSetFSEFlags()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_CanSetFSEFlags hopi_formal =
            new HopiFormal_CanSetFSEFlags();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // On a false result the implementation is neither loaded nor called.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            impl_.CanSetFSEFlags(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.userid,
                                   hopi_formal.userrole,
                                   hopi_formal.server,
                                   hopi_formal.archive,
                                   hopi_formal.fse,
                                   hopi_formal.flags);
        }
        catch (Exception ex) {
            // The exception is not passed on; the caller of skel sees only false.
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
     * Class.forName plus newInstance needs an accessible no-argument constructor. A missing class,
     * a failed construction, or a class that does not implement the interface (failing the cast)
     * all lead to the catch block.
     */
    public void init()
    {
        try {
            impl_ = (HopiFunc_CanSetFSEFlags)
                (Class.forName("HopiImpl_CanSetFSEFlags")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_CanSetFSEFlags()
                {
                    public void CanSetFSEFlags(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_user_id_s userid,
                                                 int userrole,
                                                 sci_objid_s server,
                                                 sci_objid_s archive,
                                                 sci_objid_s fse,
                                                 long flags)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_CanSetFSEFlags is not available");
                    }
                };
        }
    }

}
