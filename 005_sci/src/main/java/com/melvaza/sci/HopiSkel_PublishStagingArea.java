/*
 * Dispatches a PublishStagingArea call that arrives on a HopiServerContext. skel binds a new
 * formal and this skeleton to the context and sets the handshake flag and IO state before
 * receiving. After recvArgs succeeds, it hands the formal's seven fields, including the infop
 * edition info, to the implementation held in the static impl_. Any Exception from that call,
 * checked or unchecked, becomes a false return.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_PublishStagingArea implements HopiSkel {

    static HopiFunc_PublishStagingArea impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_PublishStagingArea hopi_formal = new HopiFormal_PublishStagingArea();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	// The client context passed here is the context member of the same formal whose fields are
	// later read for the call.
	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.PublishStagingArea(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.branch,hopi_formal.stagingarea,hopi_formal.infop);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_PublishStagingArea) Class.forName("HopiImpl_PublishStagingArea").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_PublishStagingArea() {
		    public void PublishStagingArea(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s branch,sci_objid_s stagingarea,sci_neweditioninfo_s infop) throws HopiException { throw new IllegalStateException("HopiImpl_PublishStagingArea is not available"); } 
		};	}
}
}
