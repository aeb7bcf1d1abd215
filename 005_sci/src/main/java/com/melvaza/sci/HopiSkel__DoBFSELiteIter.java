/*
 * Receives one call's arguments into a new holder and forwards them to an implementation loaded by
 * reflection on first use. The last argument is a sci_bfselite_s rather than the sci_bfse_s of the
 * neighbouring iterator skeleton. skel reports a failed receive or a failed call by returning
 * false, and recv and send add no work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoBFSELiteIter
    implements HopiSkel
{
    static HopiFunc__DoBFSELiteIter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoBFSELiteIter hopi_formal =
            new HopiFormal__DoBFSELiteIter();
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

            impl_._DoBFSELiteIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.directory, hopi_formal.whichfses, hopi_formal.next, hopi_formal.bfselitep);

        } catch (Exception ex) {
            // Failures inside the implementation are neither logged nor rethrown here; the caller
            // sees only false.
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
            impl_ = (HopiFunc__DoBFSELiteIter)
                Class.forName("HopiImpl__DoBFSELiteIter").newInstance();
        } catch (Exception ex) {
            // Stored even though loading failed, so impl_ stays non-null and later calls skip
            // init.
            impl_ = new HopiFunc__DoBFSELiteIter () {
                    public void _DoBFSELiteIter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s directory,  int whichfses,  sci_objid_s next, sci_bfselite_s bfselitep) throws HopiException {
                        throw new IllegalStateException("HopiImpl__DoBFSELiteIter is not available");

                    }
                };
        }
    }
}
