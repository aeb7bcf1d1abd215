/*
 * Dispatches a QueryFSEsInDir request. A new formal is registered with the server context along
 * with this skeleton, and recvArgs receives the context, session, server, archive, directory,
 * query and retention arguments. skel then forwards these, with the queryID and errorstring
 * objects, to the shared implementation. The result is false when receiving fails or the
 * implementation throws any Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_QueryFSEsInDir implements HopiSkel {

    static HopiFunc_QueryFSEsInDir impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_QueryFSEsInDir hopi_formal = new HopiFormal_QueryFSEsInDir();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.QueryFSEsInDir(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.directory,hopi_formal.xmlquery,hopi_formal.secsToKeepData,hopi_formal.queryID,hopi_formal.errorstring);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    /**
     * Class.forName throws ClassNotFoundException, and newInstance needs an accessible no-argument
     * constructor. A failure in either, or a failed cast, is an Exception and lands in the catch
     * below.
     */
    public void init() { 
	try {
	    // On any failure the throwing stub is installed, so skel returns false.
	    impl_ = (HopiFunc_QueryFSEsInDir) Class.forName("HopiImpl_QueryFSEsInDir").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_QueryFSEsInDir() {
		    public void QueryFSEsInDir(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s directory,sci_xmlquery_s xmlquery,long secsToKeepData,longScalar queryID,sci_query_error_s errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_QueryFSEsInDir is not available"); } 
		};	}
}
}
