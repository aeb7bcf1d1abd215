package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/*!
  Skeleton class for the 'AddPermissionEntry' function
 */
public class HopiSkel_AddPermissionEntry implements HopiSkel {
    /**
     * Static and filled on first use, so every instance of this skeleton shares one
     * implementation.
     */
    static HopiFunc_AddPermissionEntry impl_ = null;

    /*!
      skel method for AddPermissionEntry
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddPermissionEntry hopi_formal = new HopiFormal_AddPermissionEntry();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the context field of the formal above, so the formal must already exist.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is resolved only after a successful receive of all arguments.
        if (impl_ == null)
            init();

        // Any exception in the implementation makes this method return false.
        try {
            impl_.AddPermissionEntry( hopi_formal.context,hopi_formal.session,hopi_formal.entries,hopi_formal.object );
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
            // The class is looked up by bare name; missing classes and cast failures both select
            // the throwing fallback.
            impl_ = (HopiFunc_AddPermissionEntry)Class.forName("HopiImpl_AddPermissionEntry").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddPermissionEntry() {
                public void AddPermissionEntry(sci_hopi_s context, sci_session_s session, sci_perm_entry_list_s entries, sci_vpath_s object) throws HopiException{ throw new IllegalStateException("HopiImpl_AddPermissionEntry is not available"); }
            };
        }
    }
}
