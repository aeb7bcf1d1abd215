/*
 * Handles a QueryLockedFSEs request. skel binds a fresh formal and itself to the HopiServerContext
 * and sets handshake off and the IO state before receiving. It then passes the server, archive and
 * branch ids, the query, secsToKeepData, and the queryID and errorstring objects to the
 * implementation. That implementation is loaded once by class name and shared by every instance,
 * and a load failure leaves a stub that always throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryLockedFSEs implements HopiSkel {

    static HopiFunc_QueryLockedFSEs impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryLockedFSEs hopi_formal = new HopiFormal_QueryLockedFSEs();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.QueryLockedFSEs(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.branch,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    /**
     * recv and send leave the context untouched and always return true, and skel never calls them.
     */
    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // The unqualified name is resolved in the default package; any failure installs a stub that
	    // throws, so skel returns false.
	    impl_ = (HopiFunc_QueryLockedFSEs) Class.forName("HopiImpl_QueryLockedFSEs").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryLockedFSEs() {
		    public void QueryLockedFSEs(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s branch,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryLockedFSEs is not available"); } 
		};	}
}
}
