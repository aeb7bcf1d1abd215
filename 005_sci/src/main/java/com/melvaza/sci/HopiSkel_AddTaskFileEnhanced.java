package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/*!
  Skeleton class for the 'AddTaskFileEnhanced' function
 */
public class HopiSkel_AddTaskFileEnhanced implements HopiSkel {
    /**
     * Shared across all instances and set on first use, so the implementation is chosen once.
     */
    static HopiFunc_AddTaskFileEnhanced impl_ = null;

    /*!
      skel method for AddTaskFileEnhanced
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddTaskFileEnhanced hopi_formal = new HopiFormal_AddTaskFileEnhanced();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context is taken from the newly created formal, so this must follow its
        // construction.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is resolved only after a successful receive of all arguments.
        if (impl_ == null)
            init();

        // Exceptions from the implementation are caught here and reported only as false.
        try {
            impl_.AddTaskFileEnhanced( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.file,hopi_formal.comment,hopi_formal.errorstring );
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
            // The class is looked up by bare name; a missing class or failed cast falls back to
            // the throwing implementation below.
            impl_ = (HopiFunc_AddTaskFileEnhanced)Class.forName("HopiImpl_AddTaskFileEnhanced").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddTaskFileEnhanced() {
                public void AddTaskFileEnhanced(sci_hopi_s context, sci_session_s session, int taskID, sci_small_string_s file, sci_medium_string_s comment, sci_small_string_s errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddTaskFileEnhanced is not available"); }
            };
        }
    }
}
