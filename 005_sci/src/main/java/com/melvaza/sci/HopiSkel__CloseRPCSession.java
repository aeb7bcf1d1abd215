/*
 * Receives the context and session arguments of one call and passes them to an implementation
 * loaded once by reflection. skel returns true only if the receive succeeds and the call completes
 * without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__CloseRPCSession
    implements HopiSkel
{
    static HopiFunc__CloseRPCSession impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__CloseRPCSession hopi_formal =
            new HopiFormal__CloseRPCSession();
        sc.setHopiFormal (hopi_formal);
        sc.setHopiSkel (this);
        sc.setClientContext (hopi_formal.context.context);


        sc.setHandshake (false);
        sc.setIOstate (256);

        if (sc.recvArgs () == false)
            return false;

        if (impl_ == null)
            init ();

        try {

            // Only context and session are forwarded; no output holder is involved.
            impl_._CloseRPCSession(hopi_formal.context, hopi_formal.session);

        } catch (Exception ex) {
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
            impl_ = (HopiFunc__CloseRPCSession)
                Class.forName("HopiImpl__CloseRPCSession").newInstance();
        } catch (Exception ex) {
            // If the class cannot be loaded or cast, this stub is stored instead; its message
            // names the operation rather than the implementation class.
            impl_ = new HopiFunc__CloseRPCSession () {
                    public void _CloseRPCSession(sci_hopi_s context, sci_session_s session) throws HopiException {
                        throw new IllegalStateException("_CloseRPCSession implementation not available");
                    }
                };
        }
    }
}
