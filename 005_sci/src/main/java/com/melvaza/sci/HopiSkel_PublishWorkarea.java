/*
 * Handles a PublishWorkarea request. The formal created in skel is registered on the server
 * context before recvArgs runs, and its fields are then passed unchanged to the implementation in
 * impl_. The implementation is found by name on first use and kept for all later calls. skel
 * reports success only when both receiving and the call complete without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_PublishWorkarea implements HopiSkel {

    static HopiFunc_PublishWorkarea impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_PublishWorkarea hopi_formal = new HopiFormal_PublishWorkarea();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.PublishWorkarea(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.branch,hopi_formal.workarea,hopi_formal.infop);
        } catch (Exception e) { return false; }
;
	return true;
    }

    /**
     * recv and send take no action and always report success, because skel does its own receiving
     * through recvArgs.
     */
    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // The lookup uses an unqualified name; any failure installs a stub that throws, so skel
	    // returns false.
	    impl_ = (HopiFunc_PublishWorkarea) Class.forName("HopiImpl_PublishWorkarea").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_PublishWorkarea() {
		    public void PublishWorkarea(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s branch,sci_objid_s workarea,sci_neweditioninfo_s infop) throws HopiException { throw new IllegalStateException("HopiImpl_PublishWorkarea is not available"); } 
		};	}
}
}
