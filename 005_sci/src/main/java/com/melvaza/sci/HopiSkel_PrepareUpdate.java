/*
 * Serves a remote PrepareUpdate request. skel registers a fresh argument holder and itself with
 * the HopiServerContext, receives the arguments into that holder, and then passes the holder's
 * eight fields to an implementation loaded on first use. A single static implementation is shared
 * by every instance of this class.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_PrepareUpdate implements HopiSkel {

    /**
     * Null until init runs. skel calls init only while this is null, and later calls reuse
     * whatever init stored, including the stub.
     */
    static HopiFunc_PrepareUpdate impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_PrepareUpdate hopi_formal = new HopiFormal_PrepareUpdate();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	// When receiving fails, skel stops here, before it loads or calls the implementation.
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.PrepareUpdate(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.srcarea,hopi_formal.dstwa,hopi_formal.overwritemod,hopi_formal.jobid);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    impl_ = (HopiFunc_PrepareUpdate) Class.forName("HopiImpl_PrepareUpdate").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_PrepareUpdate() {
		    public void PrepareUpdate(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s srcarea,sci_objid_s dstwa,int overwritemod,sci_objid_s jobid) throws HopiException { throw new IllegalStateException("HopiImpl_PrepareUpdate is not available"); } 
		};	}
}
}
