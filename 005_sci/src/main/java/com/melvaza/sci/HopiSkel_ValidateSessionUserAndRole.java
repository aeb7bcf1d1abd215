/*
 * Receives the arguments of one remote call through the server context and forwards the session,
 * an int user role and a user id to an implementation created by reflection on first use. The
 * order of setup matters: the holder and this skeleton are registered before recvArgs fills the
 * holder, and the implementation runs only after a successful receive.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ValidateSessionUserAndRole
    implements HopiSkel
{
    static HopiFunc_ValidateSessionUserAndRole impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ValidateSessionUserAndRole hopi_formal =
            new HopiFormal_ValidateSessionUserAndRole();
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

            impl_.ValidateSessionUserAndRole(hopi_formal.context, hopi_formal.session, hopi_formal.userrole, hopi_formal.userid);

        } catch (Exception ex) {
            // Any Exception from the call, checked or unchecked, becomes false; an Error such as a
            // linkage failure is not an Exception and escapes.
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
            impl_ = (HopiFunc_ValidateSessionUserAndRole)
                Class.forName("HopiImpl_ValidateSessionUserAndRole").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc_ValidateSessionUserAndRole () {
                    public void ValidateSessionUserAndRole(sci_hopi_s context, sci_session_s session,  int userrole, sci_user_id_s userid) throws HopiException {
                        throw new IllegalStateException("HopiImpl_ValidateSessionUserAndRole is not available");

                    }
                };
        }
    }
}
