/*
 * Serves one remote call on the server side. skel builds an empty argument holder, registers it
 * and itself with the server context, has the context receive the arguments into it, then passes
 * the holder's three fields to an implementation loaded once by reflection. skel returns false
 * when receiving fails or when the implementation throws any Exception, and true otherwise. recv
 * and send do nothing but return true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ValidateAutoCreateEntityUnbounded
    implements HopiSkel
{
    /**
     * Static, so one loaded implementation is shared by every instance of this skeleton.
     */
    static HopiFunc_ValidateAutoCreateEntityUnbounded impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_ValidateAutoCreateEntityUnbounded hopi_formal =
            new HopiFormal_ValidateAutoCreateEntityUnbounded();
        sc.setHopiFormal (hopi_formal);
        sc.setHopiSkel (this);
        sc.setClientContext (hopi_formal.context.context);


        sc.setHandshake (false);
        sc.setIOstate (256);

        if (sc.recvArgs () == false)
            return false;

        // Checked only after the arguments arrive, so a failed receive never triggers loading.
        if (impl_ == null)
            init ();

        try {

            impl_.ValidateAutoCreateEntityUnbounded(hopi_formal.context, hopi_formal.session, hopi_formal.entity_str);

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
            impl_ = (HopiFunc_ValidateAutoCreateEntityUnbounded)
                Class.forName("HopiImpl_ValidateAutoCreateEntityUnbounded").newInstance();
        } catch (Exception ex) {
            // If loading fails, a throwing implementation is used, so skel returns false.
            impl_ = new HopiFunc_ValidateAutoCreateEntityUnbounded () {
                    public void ValidateAutoCreateEntityUnbounded(sci_hopi_s context, sci_session_s session,  sci_entity_string_s entity_str) throws HopiException {
                        throw new IllegalStateException("HopiImpl_ValidateAutoCreateEntityUnbounded is not available");

                    }
                };
        }
    }
}
