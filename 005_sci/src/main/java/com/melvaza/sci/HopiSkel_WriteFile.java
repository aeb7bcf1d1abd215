/*
 * Runs the server half of one remote call. It registers a new argument holder with the context and
 * lets recvArgs fill it. It then passes server, archive and fse ids, a count, an offset, a raw
 * byte array and an intScalar holder to an implementation loaded by reflection. Success is
 * reported only through the boolean from skel.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_WriteFile
    implements HopiSkel
{
    static HopiFunc_WriteFile impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal_WriteFile hopi_formal =
            new HopiFormal_WriteFile();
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

            // Unlike the blob-based WriteEA call, the data arrives here as a plain byte[] taken
            // from the holder.
            impl_.WriteFile(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.nbytes, hopi_formal.offset, hopi_formal.databuffer, hopi_formal.byteswritten);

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
            impl_ = (HopiFunc_WriteFile)
                Class.forName("HopiImpl_WriteFile").newInstance();
        } catch (Exception ex) {
            // The replacement throws IllegalStateException, an unchecked exception, which the
            // catch in skel turns into false.
            impl_ = new HopiFunc_WriteFile () {
                    public void WriteFile(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s fse,  int nbytes,  int offset,  byte[] databuffer, intScalar byteswritten) throws HopiException {
                        throw new IllegalStateException("HopiImpl_WriteFile is not available");

                    }
                };
        }
    }
}
