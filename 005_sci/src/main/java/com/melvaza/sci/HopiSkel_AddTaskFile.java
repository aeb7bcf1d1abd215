package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddTaskFile' function
 */
public class HopiSkel_AddTaskFile implements HopiSkel {
    /**
     * Static and filled lazily, so every instance shares one implementation.
     */
    static HopiFunc_AddTaskFile impl_ = null;

    /*!
      skel method for AddTaskFile
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddTaskFile hopi_formal = new HopiFormal_AddTaskFile();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the context field of the formal above, so the formal must be built first.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // Initialization happens only once the arguments have been received successfully.
        if (impl_ == null)
            init();

        // Any exception thrown by the implementation becomes a false result.
        try {
            impl_.AddTaskFile( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.dataItem,hopi_formal.comment,hopi_formal.errorstring );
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
            impl_ = (HopiFunc_AddTaskFile)Class.forName("HopiImpl_AddTaskFile").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddTaskFile() {
                public void AddTaskFile(sci_hopi_s context, sci_session_s session, int taskID, String dataItem, String comment, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddTaskFile is not available"); }
            };
        }
    }
}
