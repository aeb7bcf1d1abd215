package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddPreWfVarOp' function
 */
public class HopiSkel_AddPreWfVarOp implements HopiSkel {
    /**
     * Shared by all instances and set on first use, so one implementation serves every call.
     */
    static HopiFunc_AddPreWfVarOp impl_ = null;

    /*!
      skel method for AddPreWfVarOp
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddPreWfVarOp hopi_formal = new HopiFormal_AddPreWfVarOp();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal must exist first, because the client context is taken from its context field.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Lazy initialization happens only once the arguments have arrived.
        if (impl_ == null)
            init();

        // An exception from the implementation is reported only as false and is not passed on.
        try {
            impl_.AddPreWfVarOp( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.optype,hopi_formal.attrname,hopi_formal.body,hopi_formal.errorstring );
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
            // The class is looked up by bare name; if it is missing or of the wrong type, the
            // throwing implementation below is used.
            impl_ = (HopiFunc_AddPreWfVarOp)Class.forName("HopiImpl_AddPreWfVarOp").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddPreWfVarOp() {
                public void AddPreWfVarOp(sci_hopi_s context, sci_session_s session, int taskID, int optype, String attrname, String body, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddPreWfVarOp is not available"); }
            };
        }
    }
}
