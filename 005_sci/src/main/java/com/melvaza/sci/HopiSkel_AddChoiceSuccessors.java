package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddChoiceSuccessors' function
 */
public class HopiSkel_AddChoiceSuccessors implements HopiSkel {
    /**
     * Shared by every instance of this skeleton and filled lazily on the first call, so the
     * implementation is chosen once per class load.
     */
    static HopiFunc_AddChoiceSuccessors impl_ = null;

    /*!
      skel method for AddChoiceSuccessors
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddChoiceSuccessors hopi_formal = new HopiFormal_AddChoiceSuccessors();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The formal must be built first, because the client context is read from its context
        // field.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is looked up only after the arguments arrive, so a failed receive
        // never triggers class loading.
        if (impl_ == null)
            init();

        // Any exception from the implementation becomes a false result instead of propagating to
        // the caller.
        try {
            impl_.AddChoiceSuccessors( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.description,hopi_formal.successors,hopi_formal.count,hopi_formal.errorstring );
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
            // The class is looked up by bare name in the default package; if it is missing or has
            // the wrong type, the throwing fallback is used.
            impl_ = (HopiFunc_AddChoiceSuccessors)Class.forName("HopiImpl_AddChoiceSuccessors").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddChoiceSuccessors() {
                public void AddChoiceSuccessors(sci_hopi_s context, sci_session_s session, int taskID, String description, sci_int4buff_s successors, long count, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddChoiceSuccessors is not available"); }
            };
        }
    }
}
