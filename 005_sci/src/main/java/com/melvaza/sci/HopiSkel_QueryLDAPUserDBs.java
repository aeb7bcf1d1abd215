/*
 * Dispatches a QueryLDAPUserDBs request. A new formal and this skeleton are registered on the
 * HopiServerContext, and recvArgs receives the arguments. The context, session, query,
 * secsToKeepData, and the queryID and errorstring objects then go to the implementation held in
 * impl_. The call takes no server or archive ids. skel returns true only when both steps finish
 * without failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryLDAPUserDBs implements HopiSkel {

    static HopiFunc_QueryLDAPUserDBs impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryLDAPUserDBs hopi_formal = new HopiFormal_QueryLDAPUserDBs();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            // Any Exception, including a HopiException from a real implementation, is swallowed
            // here and reported only as false.
            impl_.QueryLDAPUserDBs(hopi_formal.context,hopi_formal.session,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_QueryLDAPUserDBs) Class.forName("HopiImpl_QueryLDAPUserDBs").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryLDAPUserDBs() {
		    public void QueryLDAPUserDBs(sci_hopi_s context,sci_session_s session,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryLDAPUserDBs is not available"); } 
		};	}
}
}
