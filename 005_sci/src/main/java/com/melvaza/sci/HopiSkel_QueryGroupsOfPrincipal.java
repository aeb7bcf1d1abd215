/*
 * Serves a QueryGroupsOfPrincipal request. skel registers a fresh formal with the server context,
 * receives the arguments, and then calls the implementation with the principal name pri, the int
 * kind, the query, secsToKeepData, and the queryID and errorstring objects. impl_ is static and is
 * filled by init on first use. A false result means either receiving failed or the implementation
 * threw.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryGroupsOfPrincipal implements HopiSkel {

    static HopiFunc_QueryGroupsOfPrincipal impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryGroupsOfPrincipal hopi_formal = new HopiFormal_QueryGroupsOfPrincipal();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.QueryGroupsOfPrincipal(hopi_formal.context,hopi_formal.session,hopi_formal.pri,hopi_formal.kind,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    /**
     * Only Exceptions are caught here. An Error raised while loading or constructing the class,
     * such as one from a failing static initializer, leaves init and skel without installing the
     * stub.
     */
    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_QueryGroupsOfPrincipal) Class.forName("HopiImpl_QueryGroupsOfPrincipal").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryGroupsOfPrincipal() {
		    public void QueryGroupsOfPrincipal(sci_hopi_s context,sci_session_s session,sci_small_string_s pri,int kind,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryGroupsOfPrincipal is not available"); } 
		};	}
}
}
