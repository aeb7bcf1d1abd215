/*
 * Dispatches DeleteEA. skel fills a fresh formal with context, session, server, archive, file and
 * the String eaname, then hands those six values to a shared implementation. The implementation is
 * loaded by name once and kept in a static field. If the class cannot be loaded, a stub that
 * always throws is kept instead, and skel's catch reports that as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_DeleteEA implements HopiSkel {
    /**
     * Null before the first dispatched call and never reset after it.
     */
    static HopiFunc_DeleteEA impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteEA hopi_formal = new HopiFormal_DeleteEA();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // These settings are fixed for every call and applied before reception.
        sc.setIOstate(256);
        // If reception fails, false is returned and the implementation is neither loaded nor
        // called.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // eaname is passed exactly as received, and this code does no checks on it.
            impl_.DeleteEA(hopi_formal.context,
                           hopi_formal.session,
                           hopi_formal.server,
                           hopi_formal.archive,
                           hopi_formal.file,
                           hopi_formal.eaname
                          );
            return true;
        }
        catch (Exception e) {
            // Every Exception from the call, whether checked or unchecked, is reported as false.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // recv and send are empty hooks that always return true.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteEA) Class.forName("HopiImpl_DeleteEA").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteEA() {
                    public void DeleteEA(sci_hopi_s context,
                                         sci_session_s session,
                                         sci_objid_s server,
                                         sci_objid_s archive,
                                         sci_objid_s file,
                                         String eaname
                                        ) throws HopiException {
                        // Unchecked, so no throws clause is needed.
                        throw new IllegalStateException("HopiImpl_DeleteEA is not available");
                    }
                };
        }
    }
}
