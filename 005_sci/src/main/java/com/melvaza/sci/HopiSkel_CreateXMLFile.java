/*
 * Handles the server side of a CreateXMLFile call. skel reads the call's arguments into a new
 * formal holder through the server context, then passes its fields in order to one implementation
 * object that every instance of this class shares. init finds that implementation once by
 * reflection and keeps it in a static field. If it cannot be loaded, a stub that always throws is
 * kept in its place. skel returns true only when argument reception and the call both complete
 * without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CreateXMLFile implements HopiSkel {
    /**
     * Stays null until the first skel call whose arguments arrive, and is never reset after that,
     * so a failed load is not tried again.
     */
    static HopiFunc_CreateXMLFile impl_;
    public boolean skel(HopiServerContext sc) {
        HopiFormal_CreateXMLFile hopi_formal = new HopiFormal_CreateXMLFile();
        sc.setHopiFormal(hopi_formal);
        sc.setHopiSkel(this);
        // The client context is the object held in the formal's nested context field, and it is
        // registered before recvArgs runs.
        sc.setClientContext(hopi_formal.context.context);
        sc.setHandshake(false);
        sc.setIOstate(256);
        // If reception fails, skel returns at once and the implementation is neither loaded nor
        // called.
        if (!sc.recvArgs()) return false;
        if (impl_ == null) init();
        try {
            // errorstring is the formal's own StringScalar, so any value the implementation stores
            // in it stays on hopi_formal.
            impl_.CreateXMLFile(hopi_formal.context,
                                hopi_formal.session,
                                hopi_formal.server,
                                hopi_formal.archive,
                                hopi_formal.srcfile,
                                hopi_formal.dstarea,
                                hopi_formal.dstcategoryname,
                                hopi_formal.dstfile,
                                hopi_formal.errorstring
                               );
            return true;
        }
        catch (Exception e) {
            // Every Exception becomes false, including the stub's IllegalStateException and a
            // HopiException from the real implementation, and the cause is discarded.
            return false;
        }
    }

    public boolean recv(HopiServerContext sc)
    {
        return true;
    }

    public boolean send(HopiServerContext sc)
    {
        return true;
    }

    public void init() {
        try {  // load implementation (user-defined)
            // The class is looked up by its bare name in the default package, not in
            // com.melvaza.sci.
            impl_ = (HopiFunc_CreateXMLFile) Class.forName("HopiImpl_CreateXMLFile").newInstance();
        } catch (Exception e) {
            // throwing implementation
            impl_ = new HopiFunc_CreateXMLFile() {
                    public void CreateXMLFile(sci_hopi_s context,
                                              sci_session_s session,
                                              sci_objid_s server,
                                              sci_objid_s archive,
                                              sci_objid_s srcfile,
                                              sci_objid_s dstarea,
                                              String dstcategoryname,
                                              sci_objid_s dstfile,
                                              StringScalar errorstring
                                             ) throws HopiException {
                        // This is unchecked, so no throws clause is needed, and skel's catch turns
                        // it into a false result.
                        throw new IllegalStateException("HopiImpl_CreateXMLFile is not available");
                    }
                };
        }
    }
}
