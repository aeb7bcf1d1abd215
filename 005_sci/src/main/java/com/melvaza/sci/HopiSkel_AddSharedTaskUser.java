package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/*!
  Skeleton class for the 'AddSharedTaskUser' function
 */
public class HopiSkel_AddSharedTaskUser implements HopiSkel {
    /**
     * Static and lazily set, so all instances of this skeleton share one implementation.
     */
    static HopiFunc_AddSharedTaskUser impl_ = null;

    /*!
      skel method for AddSharedTaskUser
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddSharedTaskUser hopi_formal = new HopiFormal_AddSharedTaskUser();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This depends on the formal created above, because it reads that formal's context field.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The lookup runs only after every argument has been received successfully.
        if (impl_ == null)
            init();

        // An exception thrown by the implementation makes this method return false.
        try {
            impl_.AddSharedTaskUser( hopi_formal.context,hopi_formal.session,hopi_formal.taskID,hopi_formal.username,hopi_formal.errorstring );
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
            // The lookup uses the bare class name; on any failure the throwing implementation is used
            // instead.
            impl_ = (HopiFunc_AddSharedTaskUser)Class.forName("HopiImpl_AddSharedTaskUser").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddSharedTaskUser() {
                public void AddSharedTaskUser(sci_hopi_s context, sci_session_s session, int taskID, String username, StringScalar errorstring) throws HopiException{ throw new IllegalStateException("HopiImpl_AddSharedTaskUser is not available"); }
            };
        }
    }
}
