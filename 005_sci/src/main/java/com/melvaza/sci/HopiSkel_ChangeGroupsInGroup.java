/*
 * Runs one remote request that takes a context, session, a small string, an int mode and a small
 * string list. skel creates the formal holder, sets it and this skeleton on the server context and
 * turns the handshake off. It then receives the arguments and calls the implementation in impl_,
 * which init loads by class name on first use. A false result means either the arguments were not
 * received or the implementation threw an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeGroupsInGroup implements HopiSkel
{
    /**
     * Shared by all instances; once set it is reused for every later request.
     */
    static HopiFunc_ChangeGroupsInGroup impl_;

    public   HopiSkel_ChangeGroupsInGroup()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ChangeGroupsInGroup hopi_formal =
            new HopiFormal_ChangeGroupsInGroup();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // The formal's fields are read only after this call reports success.
        if (!sc.recvArgs())
            return false;
        if (impl_ == null)
            init();
        try {
            impl_.ChangeGroupsInGroup(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.group,
                                   hopi_formal.mode,
                                   hopi_formal.include_groups);
        }
        catch (Exception ex) {
            // The exception is swallowed, so the reason is lost to the caller of skel.
            return false;
        }
        return true;
    }

    /**
     * recv and send leave the context untouched and always report true.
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
            // The unqualified lookup misses classes in com.melvaza.sci.
            impl_ = (HopiFunc_ChangeGroupsInGroup)
                (Class.forName("HopiImpl_ChangeGroupsInGroup")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeGroupsInGroup()
                {
                    public void ChangeGroupsInGroup(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s group,
                                                 int mode,
                                                 sci_small_string_list_s include_groups)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeGroupsInGroup is not available");
                    }
                };
        }
    }

}
