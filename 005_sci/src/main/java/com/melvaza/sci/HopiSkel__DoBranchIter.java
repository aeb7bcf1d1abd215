/*
 * Receives the arguments of one call into a new holder through the server context. It passes
 * server, archive, parentbranch and next ids plus a sci_branch_s to an implementation loaded by
 * name after the first successful receive. skel turns a failed receive or any Exception into
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel__DoBranchIter
    implements HopiSkel
{
    static HopiFunc__DoBranchIter impl_;

    public boolean skel(HopiServerContext sc)
    {
        HopiFormal__DoBranchIter hopi_formal =
            new HopiFormal__DoBranchIter();
        sc.setHopiFormal (hopi_formal);
        sc.setHopiSkel (this);
        sc.setClientContext (hopi_formal.context.context);


        sc.setHandshake (false);
        sc.setIOstate (256);

        // recvArgs must succeed before anything else runs; when it returns false, nothing is
        // loaded or called.
        if (sc.recvArgs () == false)
            return false;

        if (impl_ == null)
            init ();

        try {

            impl_._DoBranchIter(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.parentbranch, hopi_formal.next, hopi_formal.branchp);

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
            impl_ = (HopiFunc__DoBranchIter)
                Class.forName("HopiImpl__DoBranchIter").newInstance();
        } catch (Exception ex) {
            // Failing to find, instantiate or cast the class installs this stub, which throws on
            // each call. Errors raised while initialising the class are not Exceptions, so they
            // escape init.
            impl_ = new HopiFunc__DoBranchIter () {
                    public void _DoBranchIter(sci_hopi_s context, sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s parentbranch,  sci_objid_s next, sci_branch_s branchp) throws HopiException {
                        throw new IllegalStateException("HopiImpl__DoBranchIter is not available");

                    }
                };
        }
    }
}
