/*
 * Serves a QueryExternalSourceUserDBs request on a HopiServerContext. skel registers a new formal,
 * receives the arguments, and passes the query, secsToKeepData, queryID and errorstring to the
 * implementation in impl_. Unlike most calls in this package, it carries no server or archive ids.
 * The implementation is loaded by class name the first time impl_ is null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryExternalSourceUserDBs implements HopiSkel {

    static HopiFunc_QueryExternalSourceUserDBs impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryExternalSourceUserDBs hopi_formal = new HopiFormal_QueryExternalSourceUserDBs();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            // queryID and errorstring are the formal's own objects, so anything the implementation
            // stores in them stays reachable through the formal registered on sc.
            impl_.QueryExternalSourceUserDBs(hopi_formal.context,hopi_formal.session,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_QueryExternalSourceUserDBs) Class.forName("HopiImpl_QueryExternalSourceUserDBs").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryExternalSourceUserDBs() {
		    public void QueryExternalSourceUserDBs(sci_hopi_s context,sci_session_s session,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryExternalSourceUserDBs is not available"); } 
		};	}
}
}
