package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddPreEAOp' function
 */
public class HopiSkel_AddPreEAOp implements HopiSkel {
    /**
     * Static and lazily filled, so every instance of this skeleton shares one implementation.
     */
    static HopiFunc_AddPreEAOp impl_ = null;

    /*!
      skel method for AddPreEAOp
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddPreEAOp hopi_formal = new HopiFormal_AddPreEAOp();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the context field of the formal created above, so that formal must be built
        // first.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is chosen only after a successful receive, so a failed receive never
        // loads a class.
        if (impl_ == null)
            init();

        // Any exception thrown by the implementation turns into a false result.
        try {
            impl_.AddPreEAOp( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.optype,hopi_formal.attrname,hopi_formal.body,hopi_formal.errorstring );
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
            // The lookup uses the bare class name; any failure installs a stub that throws, so skel
            // returns false.
            impl_ = (HopiFunc_AddPreEAOp)Class.forName("HopiImpl_AddPreEAOp").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddPreEAOp() {
                public void AddPreEAOp(sci_hopi_s context, sci_session_s session, int taskID, int optype, String attrname, String body, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddPreEAOp is not available"); }
            };
        }
    }
}
