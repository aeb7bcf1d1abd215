package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddPostEAOp' function
 */
public class HopiSkel_AddPostEAOp implements HopiSkel {
    /**
     * Static and set lazily on first use, so all instances share one implementation.
     */
    static HopiFunc_AddPostEAOp impl_ = null;

    /*!
      skel method for AddPostEAOp
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddPostEAOp hopi_formal = new HopiFormal_AddPostEAOp();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal must exist first, because the client context is taken from its context field.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Initialization waits until the arguments have been received, so a failed receive skips
        // it.
        if (impl_ == null)
            init();

        // An exception thrown by the implementation is reported only as a false result.
        try {
            impl_.AddPostEAOp( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.optype,hopi_formal.attrname,hopi_formal.body,hopi_formal.errorstring );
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
            // The lookup uses the bare class name; if it is absent or has the wrong type, the
            // throwing default is used instead.
            impl_ = (HopiFunc_AddPostEAOp)Class.forName("HopiImpl_AddPostEAOp").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddPostEAOp() {
                public void AddPostEAOp(sci_hopi_s context, sci_session_s session, int taskID, int optype, String attrname, String body, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddPostEAOp is not available"); }
            };
        }
    }
}
