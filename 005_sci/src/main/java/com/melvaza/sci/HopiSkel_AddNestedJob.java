package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddNestedJob' function
 */
public class HopiSkel_AddNestedJob implements HopiSkel {
    /**
     * Static and lazily set, so one implementation serves all instances of this skeleton.
     */
    static HopiFunc_AddNestedJob impl_ = null;

    /*!
      skel method for AddNestedJob
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddNestedJob hopi_formal = new HopiFormal_AddNestedJob();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the freshly built formal, so this call must follow its
        // construction.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Arguments are received before the implementation is resolved, so a receive failure
        // returns without loading it.
        if (impl_ == null)
            init();

        // Exceptions from the implementation are caught here and reported only as false.
        try {
            impl_.AddNestedJob( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.jobID,hopi_formal.errorstring );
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
            // The lookup uses the bare class name; when that fails, calls fall back to a throwing stub.
            impl_ = (HopiFunc_AddNestedJob)Class.forName("HopiImpl_AddNestedJob").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddNestedJob() {
                public void AddNestedJob(sci_hopi_s context, sci_session_s session, int taskID, int jobID, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddNestedJob is not available"); }
            };
        }
    }
}
