package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddSharedTaskGroup' function
 */
public class HopiSkel_AddSharedTaskGroup implements HopiSkel {
    /**
     * Shared across instances and filled on the first successful request.
     */
    static HopiFunc_AddSharedTaskGroup impl_ = null;

    /*!
      skel method for AddSharedTaskGroup
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddSharedTaskGroup hopi_formal = new HopiFormal_AddSharedTaskGroup();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context is read from the formal built above, so the formal must come first.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Initialization is deferred until the arguments were received, so a failed receive skips
        // it.
        if (impl_ == null)
            init();

        // Any exception from the implementation is caught here and reported only as false.
        try {
            impl_.AddSharedTaskGroup( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.groupname,hopi_formal.errorstring );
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
            // The class is looked up by bare name; a missing class or failed cast selects the
            // throwing fallback.
            impl_ = (HopiFunc_AddSharedTaskGroup)Class.forName("HopiImpl_AddSharedTaskGroup").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddSharedTaskGroup() {
                public void AddSharedTaskGroup(sci_hopi_s context, sci_session_s session, int taskID, String groupname, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddSharedTaskGroup is not available"); }
            };
        }
    }
}
