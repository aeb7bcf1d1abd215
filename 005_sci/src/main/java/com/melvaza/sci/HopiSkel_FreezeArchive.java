/*
 * Serves one remote FreezeArchive request, which names a server and an archive along with a freeze
 * length and a freezeExpire holder. skel binds a new formal and this skeleton to the server
 * context, reads the arguments into the formal, loads impl_ by name if needed and forwards all six
 * values. A failed read or any exception from the call gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_FreezeArchive implements HopiSkel {
    static HopiFunc_FreezeArchive impl_;

    public boolean skel(HopiServerContext sc) {
        HopiFormal_FreezeArchive hopi_formal = new HopiFormal_FreezeArchive();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        if (!sc.recvArgs()) {
            return false;
        }

        if (impl_ == null) {
            init();
        }

        try {
            // freezeExpire is passed as the formal's own intScalar object, so anything the
            // implementation stores in it stays reachable through hopi_formal, which sc already
            // holds.
            impl_.FreezeArchive(
                hopi_formal.context,
                hopi_formal.session,
                hopi_formal.server,
                hopi_formal.archive,
                hopi_formal.freezeSeconds,
                hopi_formal.freezeExpire
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean recv(HopiServerContext sc) {
        return true;
    }

    public boolean send(HopiServerContext sc) {
        return true;
    }

    /**
     * Loads HopiImpl_FreezeArchive by name. If that fails, a throwing implementation is installed,
     * so skel returns false.
     */
    public void init() {
        try {
            // The cast sits inside the try, so a class that loads but does not implement
            // HopiFunc_FreezeArchive raises ClassCastException and gets the stub.
            impl_ = (HopiFunc_FreezeArchive)
            Class.forName("HopiImpl_FreezeArchive").newInstance();
        } catch (Exception e) {
            impl_ = new HopiFunc_FreezeArchive() {
                public void FreezeArchive(
                    com.melvaza.sci.sci_hopi_s context,
                    com.melvaza.sci.sci_session_s session,
                    com.melvaza.sci.sci_objid_s server,
                    com.melvaza.sci.sci_objid_s archive,
                    int freezeSeconds,
                    intScalar freezeExpire
                )
                    throws HopiException {
                    throw new IllegalStateException("HopiImpl_FreezeArchive is not available");
                }
            };
        }
    }
}
