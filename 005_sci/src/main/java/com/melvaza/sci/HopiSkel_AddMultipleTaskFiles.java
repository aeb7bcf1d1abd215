package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddMultipleTaskFiles' function
 */
public class HopiSkel_AddMultipleTaskFiles implements HopiSkel {
    /**
     * Shared by every instance and set on first use, so later calls reuse the same implementation.
     */
    static HopiFunc_AddMultipleTaskFiles impl_ = null;

    /*!
      skel method for AddMultipleTaskFiles
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddMultipleTaskFiles hopi_formal = new HopiFormal_AddMultipleTaskFiles();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the context field of the formal created just above, so that object must exist
        // first.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Lazy initialization runs only once the arguments were received successfully.
        if (impl_ == null)
            init();

        // An exception thrown by the implementation is reported only as a false return.
        try {
            impl_.AddMultipleTaskFiles( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.files,hopi_formal.errorstring );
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
            // The lookup uses the bare class name; any failure, including a failed cast, falls
            // back to the throwing implementation.
            impl_ = (HopiFunc_AddMultipleTaskFiles)Class.forName("HopiImpl_AddMultipleTaskFiles").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddMultipleTaskFiles() {
                public void AddMultipleTaskFiles(sci_hopi_s context, sci_session_s session, int taskID, String files, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddMultipleTaskFiles is not available"); }
            };
        }
    }
}
