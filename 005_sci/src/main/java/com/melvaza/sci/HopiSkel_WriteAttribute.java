/*
 * Sends one incoming call to an implementation method that takes a locator, an attribute name, two
 * ints and a StringScalar holder. skel fills a fresh holder through recvArgs, loads the
 * implementation lazily, and reports success as a boolean, turning any thrown Exception into
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_WriteAttribute
    implements HopiSkel
{
    static HopiFunc_WriteAttribute impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_WriteAttribute hopi_formal =
            new HopiFormal_WriteAttribute();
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

            // outstring is passed as the holder object itself, so anything the implementation
            // stores in it stays on the same formal that was handed to setHopiFormal.
            impl_.WriteAttribute(hopi_formal.context, hopi_formal.session, hopi_formal.locator, hopi_formal.attribname, hopi_formal.writeobjidq, hopi_formal.maxlen, hopi_formal.outstring);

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
            // Any failure here, including ClassNotFoundException or a ClassCastException from the
            // cast, falls into the catch below.
            impl_ = (HopiFunc_WriteAttribute)
                Class.forName("HopiImpl_WriteAttribute").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc_WriteAttribute () {
                    public void WriteAttribute(sci_hopi_s context, sci_session_s session,  sci_locator_s locator,  String attribname, int writeobjidq, int maxlen, StringScalar outstring) throws HopiException {
                        throw new IllegalStateException("HopiImpl_WriteAttribute is not available");

                    }
                };
        }
    }
}
