/*
 * Serves a SetUnixPermissions request, which works on object ids rather than a task id: archive,
 * fseid and jobid, plus a long nfsmode and an int recursive flag. skel sets up the server context,
 * receives the arguments and calls the lazily loaded impl_. It is the only skeleton here with no
 * error string among the arguments, so false from skel is the only failure signal.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_SetUnixPermissions implements HopiSkel {
    
    public boolean skel(HopiServerContext sc) {

        HopiFormal_SetUnixPermissions hopi_formal = new HopiFormal_SetUnixPermissions();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            // No arguments, no call: the implementation is neither loaded nor invoked.
            return false;
        }

        if (impl_ == null) init();

        try {
            // nfsmode and recursive are passed as received; skel does not check their range.
            impl_.SetUnixPermissions(hopi_formal.context,
                                     hopi_formal.session,
                                     hopi_formal.archive,
                                     hopi_formal.fseid,
                                     hopi_formal.nfsmode,
                                     hopi_formal.recursive,
                                     hopi_formal.jobid);
        } catch (Exception e) {
            // Any Exception, including the stub's IllegalStateException, ends as false.
            return false;
        }

        return true;

    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * One implementation shared by all instances, null until the first skel call.
     */
    static HopiFunc_SetUnixPermissions impl_ ;

    public void init() {

        // A class that cannot be found, constructed or cast to HopiFunc_SetUnixPermissions leads
        // to the stub.
        try {
            // Dynamically load the implementation

            impl_ = (HopiFunc_SetUnixPermissions) Class.forName("HopiImpl_SetUnixPermissions").newInstance();
        } catch (Exception e) {

            // if can't load - use local stub

            impl_ = new HopiFunc_SetUnixPermissions() {
                    // If the implementation class cannot be loaded, the stub throws, so skel
                    // returns false.
                    public void SetUnixPermissions(sci_hopi_s context,sci_session_s session,sci_objid_s archive,sci_objid_s fseid,long nfsmode,int recursive,sci_objid_s jobid)
                        throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_SetUnixPermissions is not available"); }
                };
             
        }
    }

}
