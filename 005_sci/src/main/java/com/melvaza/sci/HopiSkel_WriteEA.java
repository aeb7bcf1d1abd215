/*
 * Passes one received call to a write operation that takes three object ids, a name, a byte count,
 * an offset, a blob and an intScalar holder. The server context fills a new argument holder, and
 * the implementation is loaded by name the first time it is needed. skel answers true only when
 * the call returns without throwing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_WriteEA
    implements HopiSkel
{
    static HopiFunc_WriteEA impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_WriteEA hopi_formal =
            new HopiFormal_WriteEA();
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

            // byteswritten is an intScalar holder passed by reference, so a count the
            // implementation sets can be read through hopi_formal afterwards.
            impl_.WriteEA(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.eaname, hopi_formal.nbytes, hopi_formal.offset, hopi_formal.databuf, hopi_formal.byteswritten);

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
            impl_ = (HopiFunc_WriteEA)
                Class.forName("HopiImpl_WriteEA").newInstance();
        } catch (Exception ex) {
            // Once this fallback is stored, impl_ is no longer null, so init is never retried and
            // every later skel call returns false.
            impl_ = new HopiFunc_WriteEA () {
                    public void WriteEA(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s fse,  String eaname,  int nbytes,  int offset,  sci_blob_s databuf, intScalar byteswritten) throws HopiException {
                        throw new IllegalStateException("HopiImpl_WriteEA is not available");

                    }
                };
        }
    }
}
