/*
 * Runs a remote PurgeBkgJobs request by receiving its arguments into a new formal and forwarding
 * them to an implementation that is loaded once by name. The arguments are the context, session,
 * server and archive, plus purgeSeconds, a long passed through unchanged. skel returns false if
 * recvArgs fails or the call throws, and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_PurgeBkgJobs implements HopiSkel {

    static HopiFunc_PurgeBkgJobs impl_;

    public boolean skel(HopiServerContext sc) {
	HopiFormal_PurgeBkgJobs hopi_formal = new HopiFormal_PurgeBkgJobs();

	sc.setHopiFormal( hopi_formal);
	sc.setHopiSkel(this);

	sc.setClientContext(hopi_formal.context.context);

	sc.setHandshake(false);
	sc.setIOstate(256);
	if(!  sc.recvArgs()) return false;

	if( impl_ == null) init();

	        try {
            impl_.PurgeBkgJobs(hopi_formal.context,hopi_formal.session,hopi_formal.server,hopi_formal.archive,hopi_formal.purgeSeconds);
        } catch (Exception e) { return false; }
;
	return true;
    }

    public boolean recv(HopiServerContext sc) { return true;}

    public boolean send(HopiServerContext sc) { return true;}

    public void init() { 
	try {
	    // If the implementation class cannot be loaded, the stub throws, so skel returns false.
	    impl_ = (HopiFunc_PurgeBkgJobs) Class.forName("HopiImpl_PurgeBkgJobs").newInstance();
	} catch (Exception e) {
	    // no implementation class available: use a throwing implementation
	    impl_ = new HopiFunc_PurgeBkgJobs() {
		    // IllegalStateException is unchecked, so the stub needs no throws clause for it, and
		    // skel's catch of Exception still turns it into false.
		    public void PurgeBkgJobs(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,long purgeSeconds) throws HopiException { throw new IllegalStateException("HopiImpl_PurgeBkgJobs is not available"); } 
		};	}
}
}
