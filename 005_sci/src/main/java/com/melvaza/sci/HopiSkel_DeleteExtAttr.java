/*
 * Dispatches DeleteExtAttr on the server side. A fresh formal receives context, session, archive,
 * file, dir and name. Unlike DeleteEA, no server id is among them. Those six values go to a shared
 * implementation that is loaded once by name and cached statically, with a throwing stub used when
 * loading fails. skel returns true only when both the receive and the call succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteExtAttr implements HopiSkel {
    /**
     * Static. It is assigned on the first call whose arguments arrive, and never cleared.
     */
    static HopiFunc_DeleteExtAttr impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteExtAttr hopi_formal = new HopiFormal_DeleteExtAttr();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // A failed receive returns false before any loading or call.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // file and dir are separate ids, and name is passed exactly as received.
            impl_.DeleteExtAttr(hopi_formal.context,
                                hopi_formal.session,
                                hopi_formal.archive,
                                hopi_formal.file,
                                hopi_formal.dir,
                                hopi_formal.name
                               );
            return true;
        }
        catch (Exception e) {
            // Any Exception from the implementation or from the stub ends here as false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // recv and send do nothing and always report success.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteExtAttr) Class.forName("HopiImpl_DeleteExtAttr").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteExtAttr() {
                    public void DeleteExtAttr(sci_hopi_s context,
                                              sci_session_s session,
                                              sci_objid_s archive,
                                              sci_objid_s file,
                                              sci_objid_s dir,
                                              String name
                                             ) throws HopiException {
                        // With this stub cached, every DeleteExtAttr request fails until the class
                        // is reloaded.
                        throw new IllegalStateException("HopiImpl_DeleteExtAttr is not available");
                    }
                };
        }
    }
}
