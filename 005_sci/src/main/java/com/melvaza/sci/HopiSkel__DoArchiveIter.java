/*
 * Serves one remote call by receiving server and next object ids and a sci_archive_s argument into
 * a new holder. It then invokes an implementation that is created by reflection the first time
 * skel needs it. skel returns false on a failed receive or on any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoArchiveIter
    implements HopiSkel
{
    static HopiFunc__DoArchiveIter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoArchiveIter hopi_formal =
            new HopiFormal__DoArchiveIter();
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

            // archivep is passed as the holder's own object, so changes the implementation makes
            // to it are kept on hopi_formal.
            impl_._DoArchiveIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.next, hopi_formal.archivep);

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
            impl_ = (HopiFunc__DoArchiveIter)
                Class.forName("HopiImpl__DoArchiveIter").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc__DoArchiveIter () {
                    public void _DoArchiveIter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s next, sci_archive_s archivep) throws HopiException {
                        // The load failure ex is captured from the enclosing catch and attached as
                        // the cause, though skel still discards the exception and only returns
                        // false.
                        throw new IllegalStateException("HopiImpl__DoArchiveIter not available", ex);
                    }
                };
        }
    }
}
