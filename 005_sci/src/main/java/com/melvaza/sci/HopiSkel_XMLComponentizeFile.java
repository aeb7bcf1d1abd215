/*
 * Handles one received call by filling an argument holder through the server context. It passes
 * four object ids, a category name and an errorstring holder to an implementation found by class
 * name on first use. A failed receive or any Exception from the implementation yields false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_XMLComponentizeFile
    implements HopiSkel
{
    static HopiFunc_XMLComponentizeFile impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_XMLComponentizeFile hopi_formal =
            new HopiFormal_XMLComponentizeFile();
        sc.setHopiFormal (hopi_formal);
        sc.setHopiSkel (this);
        // Runs before recvArgs, so the value handed over is whatever the new formal's context
        // field holds when it is constructed.
        sc.setClientContext (hopi_formal.context.context);


        sc.setHandshake (false);
        sc.setIOstate (256);

        if (sc.recvArgs () == false)
            return false;

        if (impl_ == null)
            init ();

        try {

            // errorstring is a StringScalar holder, so text the implementation writes into it
            // stays on hopi_formal.
            impl_.XMLComponentizeFile(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.srcfile, hopi_formal.dstarea, hopi_formal.dstcategoryname, hopi_formal.errorstring);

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
            impl_ = (HopiFunc_XMLComponentizeFile)
                Class.forName("HopiImpl_XMLComponentizeFile").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc_XMLComponentizeFile () {
                    public void XMLComponentizeFile(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s srcfile,  sci_objid_s dstarea,  String dstcategoryname, StringScalar errorstring) throws HopiException {
                        throw new IllegalStateException("HopiImpl_XMLComponentizeFile is not available");
                    }
                };
        }
    }
}
