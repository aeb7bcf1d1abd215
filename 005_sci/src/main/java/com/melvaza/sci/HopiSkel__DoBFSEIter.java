/*
 * Drives one received call through the server context. A fresh holder is registered and filled by
 * recvArgs, and the implementation is loaded by name if it is still missing. Three object ids, an
 * int, a next id and a sci_bfse_s are then passed to it. The boolean from skel is the only signal
 * of success.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoBFSEIter
    implements HopiSkel
{
    static HopiFunc__DoBFSEIter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoBFSEIter hopi_formal =
            new HopiFormal__DoBFSEIter();
        sc.setHopiFormal (hopi_formal);
        sc.setHopiSkel (this);
        sc.setClientContext (hopi_formal.context.context);


        sc.setHandshake (false);
        sc.setIOstate (256);

        if (sc.recvArgs () == false)
            return false;

        // The first call that gets past recvArgs loads the implementation; later calls reuse the
        // stored instance.
        if (impl_ == null)
            init ();

        try {

            impl_._DoBFSEIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.directory, hopi_formal.whichfses, hopi_formal.next, hopi_formal.bfsep);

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
            impl_ = (HopiFunc__DoBFSEIter)
                Class.forName("HopiImpl__DoBFSEIter").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc__DoBFSEIter () {
                    public void _DoBFSEIter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s directory,  int whichfses,  sci_objid_s next, sci_bfse_s bfsep) throws HopiException {
                        // The signature matches the interface method, so this anonymous class
                        // stands in for the real implementation, but each call to it throws.
                        throw new IllegalStateException("HopiImpl__DoBFSEIter is not available");

                    }
                };
        }
    }
}
