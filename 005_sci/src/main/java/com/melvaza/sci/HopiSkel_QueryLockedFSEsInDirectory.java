/*
 * Serves a QueryLockedFSEsInDirectory request on a HopiServerContext. skel registers a new formal
 * and this skeleton and receives the arguments. It then passes the server, the archive, the wadir
 * id, the int dirExpansion, the query, secsToKeepData, and the queryID and errorstring objects to
 * the implementation in impl_. The implementation is loaded by name on first use and kept, and
 * skel returns false if receiving fails or the call throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryLockedFSEsInDirectory implements HopiSkel {

    static HopiFunc_QueryLockedFSEsInDirectory impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryLockedFSEsInDirectory hopi_formal = new HopiFormal_QueryLockedFSEsInDirectory();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	// init runs only while impl_ is null, so after the first request every later one reuses the
	// same object, whether that is the loaded class or the stub.
	if( impl_ == null) init();

	        try {
            impl_.QueryLockedFSEsInDirectory(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.wadir,hopi_formal.dirExpansion,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_QueryLockedFSEsInDirectory) Class.forName("HopiImpl_QueryLockedFSEsInDirectory").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryLockedFSEsInDirectory() {
		    public void QueryLockedFSEsInDirectory(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s wadir,int dirExpansion,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryLockedFSEsInDirectory is not available"); } 
		};	}
}
}
