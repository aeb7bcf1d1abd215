/*
 * Receives and dispatches the CreateXMLInfoFile call. skel creates a fresh formal for each call,
 * registers it and itself with the server context, receives the arguments, and forwards nine
 * fields to a shared implementation. The implementation is found on first use by its unqualified
 * class name. recv and send add no work of their own, so the whole exchange happens in skel, which
 * returns false on either failed reception or any Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateXMLInfoFile implements HopiSkel {
    /**
     * Shared by all instances and set at most once through init.
     */
    static HopiFunc_CreateXMLInfoFile impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateXMLInfoFile hopi_formal = new HopiFormal_CreateXMLInfoFile();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        // The handshake flag and I/O state are fixed here for every call, before any argument is
        // received.
        sc.setIOstate(256);
        if (!sc.recvArgs()) return false;
        // Loading is deferred until reception has succeeded, so a call whose arguments fail never
        // touches the class loader.
        if (impl_ == null) init();
        try {
            // infotype is a primitive int and is passed by value, while the other arguments are
            // the formal's own objects.
            impl_.CreateXMLInfoFile(hopi_formal.context,
                                    hopi_formal.session,
                                    hopi_formal.server,
                                    hopi_formal.archive,
                                    hopi_formal.fseinfop,
                                    hopi_formal.infotype,
                                    hopi_formal.infoarea,
                                    hopi_formal.infoarg,
                                    hopi_formal.outfile
                                   );
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * recv adds no work of its own and always reports success.
     */
    public boolean recv(HopiServerContext sc)
    {
        return true;
    }

    /**
     * send also adds no work of its own and always reports success.
     */
    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // If loading, instantiation or the cast fails, a throwing implementation is installed,
            // so skel returns false.
            impl_ = (HopiFunc_CreateXMLInfoFile) Class.forName("HopiImpl_CreateXMLInfoFile").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_CreateXMLInfoFile() {
                    public void CreateXMLInfoFile(sci_hopi_s context,
                                                  sci_session_s session,
                                                  sci_objid_s server,
                                                  sci_objid_s archive,
                                                  sci_newfseinfo_s fseinfop,
                                                  int infotype,
                                                  sci_objid_s infoarea,
                                                  String infoarg,
                                                  sci_objid_s outfile
                                                 ) throws HopiException {
                        // Once installed, this stub makes every later skel call return false,
                        // because impl_ is no longer null and init is not run again.
                        throw new IllegalStateException("HopiImpl_CreateXMLInfoFile is not available");
                    }
                };
        }
    }
}
