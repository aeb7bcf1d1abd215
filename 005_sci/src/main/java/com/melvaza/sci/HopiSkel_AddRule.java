package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/*!
  Skeleton class for the 'AddRule' function
 */
public class HopiSkel_AddRule implements HopiSkel {
    /**
     * Static and lazily initialized, so the implementation is resolved once and then shared.
     */
    static HopiFunc_AddRule impl_ = null;

    /*!
      skel method for AddRule
      tries to create an implementation class, if none exists
     */
    public boolean skel(HopiServerContext sc) {
        HopiFormal_AddRule hopi_formal = new HopiFormal_AddRule();

        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // This reads the context field of the formal constructed just above, so ordering matters.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);

        // receive all the arguments
        if (! sc.recvArgs())
            return false;

        // The implementation is resolved only after a successful receive of the arguments.
        if (impl_ == null)
            init();

        // Exceptions thrown by the implementation become a false return value.
        try {
            impl_.AddRule( hopi_formal.context,hopi_formal.session,hopi_formal.principal,hopi_formal.userrole,hopi_formal.operation,hopi_formal.object,hopi_formal.allow,hopi_formal.application );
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
            impl_ = (HopiFunc_AddRule)Class.forName("HopiImpl_AddRule").newInstance();
        }
        catch (Exception e) {
            /* default implementation throws */
            impl_ = new HopiFunc_AddRule() {
                public void AddRule(sci_hopi_s context, sci_session_s session, String principal, int userrole, String operation, String object, int allow, String application) throws HopiException{ throw new IllegalStateException("HopiImpl_AddRule is not available"); }
            };
        }
    }
}
