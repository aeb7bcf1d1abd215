/*
 * Handles one remote call by filling a fresh argument holder through the server context. It passes
 * three object ids, an int, an intScalar and a sci_bfse_s to an implementation found by class name
 * the first time. Any Exception from the implementation, including the IllegalStateException from
 * the fallback, makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel__DoBFSESortedIter
    implements HopiSkel
{
    static HopiFunc__DoBFSESortedIter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoBFSESortedIter hopi_formal =
            new HopiFormal__DoBFSESortedIter();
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

            // Here next is an intScalar holder, unlike the sci_objid_s next of the other iterator
            // skeletons, so an int the implementation stores in it is left on hopi_formal.
            impl_._DoBFSESortedIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.directory, hopi_formal.whichfses, hopi_formal.next, hopi_formal.bfsep);

        } catch (Exception ex) {
            return false;
        }


        return true;
    }


    public boolean recv(HopiServerContext sc)
    {
        // recv does no reading; the arguments are received inside skel through sc.recvArgs.
        return true;
    }


    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init()
    {
        try {
            impl_ = (HopiFunc__DoBFSESortedIter)
                Class.forName("HopiImpl__DoBFSESortedIter").newInstance();
        } catch (Exception ex) {
            impl_ = new HopiFunc__DoBFSESortedIter () {
                    public void _DoBFSESortedIter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s directory,  int whichfses, intScalar next, sci_bfse_s bfsep) throws HopiException {
                        throw new IllegalStateException("HopiImpl__DoBFSESortedIter is not available");

                    }
                };
        }
    }
}
