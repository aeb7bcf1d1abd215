/*
 * Dispatches DeleteTaskFile. skel receives context, session, an int taskID, a String path and a
 * StringScalar errorstring into a new formal, then calls a shared implementation with them.
 * errorstring belongs to the formal, so any text the implementation places in it stays on that
 * per-call object. The implementation is loaded by name on first use, with a throwing stub as the
 * fallback, and any failure makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_DeleteTaskFile implements HopiSkel {
    /**
     * Static. Lazily set by init and never cleared afterwards.
     */
    static HopiFunc_DeleteTaskFile impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_DeleteTaskFile hopi_formal = new HopiFormal_DeleteTaskFile();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // Reception must succeed before loading or calling.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // taskID is passed by value, while path and errorstring are the formal's own objects.
            impl_.DeleteTaskFile(hopi_formal.context,
                                 hopi_formal.session,
                                 hopi_formal.taskID,
                                 hopi_formal.path,
                                 hopi_formal.errorstring
                                );
            return true;
        }
        catch (Exception e) {
            // Swallows every Exception, so the error text in errorstring is the only detail that
            // may remain.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        // Both recv and send always return true without any work of their own.
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If the implementation class cannot be loaded, the stub throws, so skel returns false.
            impl_ = (HopiFunc_DeleteTaskFile) Class.forName("HopiImpl_DeleteTaskFile").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_DeleteTaskFile() {
                    public void DeleteTaskFile(sci_hopi_s context,
                                               sci_session_s session,
                                               int taskID,
                                               String path,
                                               StringScalar errorstring
                                              ) throws HopiException {
                        // Cached after a failed load, this stub makes every later call return
                        // false.
                        throw new IllegalStateException("HopiImpl_DeleteTaskFile is not available");
                    }
                };
        }
    }
}
