/*
 * Serves one remote request taking a context, session, a small string, a sci_group_attr_s value
 * and a long bit field. skel builds a new formal holder, registers it and this skeleton with the
 * server context, and receives the arguments. It then hands the five fields to the implementation
 * in the static impl_, loaded through init on first use. skel returns true only when receipt
 * succeeded and the implementation returned without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ChangeGroupAttributes implements HopiSkel
{
    /**
     * Held statically, so one implementation serves every request to this skeleton.
     */
    static HopiFunc_ChangeGroupAttributes impl_;

    public   HopiSkel_ChangeGroupAttributes()
    { }

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ChangeGroupAttributes hopi_formal =
            new HopiFormal_ChangeGroupAttributes();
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
            // attr_val and the long attr_bits are forwarded unchanged; this skeleton does not
            // check either of them.
            impl_.ChangeGroupAttributes(hopi_formal.context,
                                   hopi_formal.session,
                                   hopi_formal.group,
                                   hopi_formal.attr_val,
                                   hopi_formal.attr_bits);
        }
        catch (Exception ex) {
            // The cause of the failure is discarded along with the exception.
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
     * Public, and called from skel whenever impl_ is null.
     */
    public void init()
    {
        try {
            impl_ = (HopiFunc_ChangeGroupAttributes)
                (Class.forName("HopiImpl_ChangeGroupAttributes")).newInstance();
        }
        catch (Exception ex) {
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = new HopiFunc_ChangeGroupAttributes()
                {
                    public void ChangeGroupAttributes(sci_hopi_s context,
                                                 sci_session_s session,
                                                 sci_small_string_s group,
                                                 sci_group_attr_s attr_val,
                                                 long attr_bits)
                        throws HopiException {
                        throw new IllegalStateException("HopiImpl_ChangeGroupAttributes is not available");
                    }
                };
        }
    }

}
