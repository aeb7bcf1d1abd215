/*
 * Handles a QueryGroupsInGroup request that arrives on a HopiServerContext. After it registers a
 * new formal and this skeleton and receives the arguments, skel passes the group name, the recurse
 * flag, the query and retention time, and the queryID and errorstring objects to the
 * implementation in impl_. That implementation is loaded by name once and shared across instances.
 * Any Exception from it makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryGroupsInGroup implements HopiSkel {

    /**
     * Holds whatever init stored, including the throwing stub, so a failed load is not retried on
     * later requests.
     */
    static HopiFunc_QueryGroupsInGroup impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryGroupsInGroup hopi_formal = new HopiFormal_QueryGroupsInGroup();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.QueryGroupsInGroup(hopi_formal.context,hopi_formal.session,hopi_formal.group,hopi_formal.recurse,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // The class name has no package; any failure installs a stub that throws, so skel returns
	    // false.
	    impl_ = (HopiFunc_QueryGroupsInGroup) Class.forName("HopiImpl_QueryGroupsInGroup").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryGroupsInGroup() {
		    public void QueryGroupsInGroup(sci_hopi_s context,sci_session_s session,sci_small_string_s group,boolean recurse,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryGroupsInGroup is not available"); } 
		};	}
}
}
