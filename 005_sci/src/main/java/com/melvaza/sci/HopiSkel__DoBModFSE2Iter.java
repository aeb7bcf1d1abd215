/*
 * Serves one remote call whose thirteen arguments are received into a new holder and forwarded in
 * order to an implementation loaded by reflection on first use. The order is context, session,
 * four object ids, two ints, four more object ids, then a sci_bfse2_s. skel returns false if
 * receiving fails or the call throws any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoBModFSE2Iter
    implements HopiSkel
{
    static HopiFunc__DoBModFSE2Iter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoBModFSE2Iter hopi_formal =
            new HopiFormal__DoBModFSE2Iter();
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

            // The order here must match the HopiFunc__DoBModFSE2Iter method exactly; eight of
            // these arguments share the type sci_objid_s, so swapping two of them would still
            // compile.
            impl_._DoBModFSE2Iter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.wadir, hopi_formal.sadir, hopi_formal.recurse, hopi_formal.pathtype, hopi_formal.nextwafse, hopi_formal.nextwadir, hopi_formal.nextsafse, hopi_formal.nextsadir, hopi_formal.bfse2p);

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
            // Class.forName treats this literal as a binary class name, so the implementation must
            // be loadable under exactly that name for the cast to succeed.
            impl_ = (HopiFunc__DoBModFSE2Iter)
                Class.forName("HopiImpl__DoBModFSE2Iter").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc__DoBModFSE2Iter () {
                    public void _DoBModFSE2Iter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s wadir,  sci_objid_s sadir,  int recurse,  int pathtype,  sci_objid_s nextwafse,  sci_objid_s nextwadir,  sci_objid_s nextsafse,  sci_objid_s nextsadir, sci_bfse2_s bfse2p) throws HopiException {
                        throw new IllegalStateException("HopiImpl__DoBModFSE2Iter is not available");

                    }
                };
        }
    }
}
