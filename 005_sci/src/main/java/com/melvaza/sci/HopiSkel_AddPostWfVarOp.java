package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddPostWfVarOp' function
 */
public class HopiSkel_AddPostWfVarOp implements HopiSkel {
    /**
     * Shared across instances and filled on first use, so the implementation is resolved once per
     * class load.
     */
    static HopiFunc_AddPostWfVarOp impl_ = null;

    /*!
      skel method for AddPostWfVarOp
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddPostWfVarOp hopi_formal = new HopiFormal_AddPostWfVarOp();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context comes from the newly built formal, so this call cannot move above its
        // construction.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The lookup runs only after all arguments were received successfully.
        if (impl_ == null)
            init();

        // Exceptions from the implementation are swallowed here and reported only as a false
        // return.
        try {
            impl_.AddPostWfVarOp( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.optype,hopi_formal.attrname,hopi_formal.body,hopi_formal.errorstring );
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
            // The class is looked up by bare name; any lookup, instantiation or cast failure
            // installs the throwing default.
            impl_ = (HopiFunc_AddPostWfVarOp)Class.forName("HopiImpl_AddPostWfVarOp").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddPostWfVarOp() {
                public void AddPostWfVarOp(sci_hopi_s context, sci_session_s session, int taskID, int optype, String attrname, String body, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddPostWfVarOp is not available"); }
            };
        }
    }
}
