/*
 * Serves the CanCreateArchive call on the server side. Arguments arrive in a
 * HopiFormal_CanCreateArchive registered with the context. Its six fields then go to an
 * implementation found by class name the first time it is needed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanCreateArchive implements HopiSkel
{
	public boolean skel(HopiServerContext sc)
	{
		HopiFormal_CanCreateArchive	hopi_formal = new HopiFormal_CanCreateArchive();
		sc.setHopiFormal(hopi_formal);
		  sc.setHopiSkel  (this);
		sc.setClientContext(	hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())return false;
		if (impl_ == null) init();
		// Any exception is caught and reported only as false, including HopiException and the
		// fallback's IllegalStateException.
		try { impl_.CanCreateArchive(hopi_formal.context,  hopi_formal.session,  hopi_formal.userid,  hopi_formal.userrole,  hopi_formal.server,  hopi_formal.archive); return true; }
		catch (Exception e) { return false; }
	}
	/**
	 * recv and send do no work and always report success.
	 */
	public boolean recv(HopiServerContext sc) { return true; }
	public boolean send(HopiServerContext sc) { return true; }
	public void init() {
		try { impl_ = (HopiFunc_CanCreateArchive) Class.forName("HopiImpl_CanCreateArchive").newInstance(); }
		catch(Exception e) {
			impl_ = new HopiFunc_CanCreateArchive() { 
				public void CanCreateArchive(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive)throws HopiException { throw new IllegalStateException("HopiImpl_CanCreateArchive is not available"); }
			};
		}
	}
	static HopiFunc_CanCreateArchive	impl_;
}
