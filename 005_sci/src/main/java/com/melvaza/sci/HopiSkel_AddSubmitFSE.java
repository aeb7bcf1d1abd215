package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/*!
  Skeleton class for the 'AddSubmitFSE' function
 */
public class HopiSkel_AddSubmitFSE implements HopiSkel {
    /**
     * Shared by every instance and set on first use, so the implementation is chosen only once.
     */
    static HopiFunc_AddSubmitFSE impl_ = null;

    /*!
      skel method for AddSubmitFSE
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddSubmitFSE hopi_formal = new HopiFormal_AddSubmitFSE();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the freshly built formal, so that formal must exist first.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is resolved only after all arguments were received.
        if (impl_ == null)
            init();

        // Exceptions from the implementation are reported only as a false return.
        try {
            impl_.AddSubmitFSE( hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.jobid,hopi_formal.vpatharr );
        }
        catch (Exception e) { return false; }
        return true;
    }

    /*!
     overridden HopiSkel method
     */
    public boolean recv(HopiServerContext sc) { return true; }

    /*!
     overridden HopiSkel method
     */
    public boolean send(HopiServerContext sc) { return true; }

    /*!
      initialize implementation class with default or non-default implementation
     */
    public void init() {
        try {
            // The class is looked up by bare name; if it cannot be loaded, created or cast, the
            // throwing default takes its place.
            impl_ = (HopiFunc_AddSubmitFSE)Class.forName("HopiImpl_AddSubmitFSE").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddSubmitFSE() {
                public void AddSubmitFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid, sci_vpath_comment_batch_s vpatharr) throws HopiException{ throw new IllegalStateException("HopiImpl_AddSubmitFSE is not available"); }
            };
        }
    }
}
