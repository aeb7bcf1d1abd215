/*
 * Serves a QueryGroups request. skel binds a fresh formal and itself to the HopiServerContext,
 * receives the arguments, and calls the implementation with the session, the int kind, the query,
 * secsToKeepData, and the queryID and errorstring objects. The implementation comes from the
 * static impl_, which is set on first use. skel yields true only if recvArgs succeeds and the call
 * throws nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryGroups implements HopiSkel {

    static HopiFunc_QueryGroups impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryGroups hopi_formal = new HopiFormal_QueryGroups();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	// If receiving fails, skel returns at once, so a failed request never triggers init.
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.QueryGroups(hopi_formal.context,hopi_formal.session,hopi_formal.kind,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_QueryGroups) Class.forName("HopiImpl_QueryGroups").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryGroups() {
		    public void QueryGroups(sci_hopi_s context,sci_session_s session,int kind,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryGroups is not available"); } 
		};	}
}
}
