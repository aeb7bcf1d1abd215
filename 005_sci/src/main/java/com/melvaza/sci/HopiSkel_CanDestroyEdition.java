/*
 * Handles CanDestroyEdition. skel fills a HopiFormal_CanDestroyEdition from the request and calls
 * the implementation with the edition id after the server and archive ids. Loading, argument
 * handling and the result follow the same path as the other skeletons in this package.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanDestroyEdition implements HopiSkel
{
	public boolean skel(HopiServerContext sc)
	{
		HopiFormal_CanDestroyEdition	hopi_formal = new HopiFormal_CanDestroyEdition();
		sc.setHopiFormal(hopi_formal);
		  sc.setHopiSkel  (this);
		sc.setClientContext(	hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())return false;
		if (impl_ == null) init();
		try { impl_.CanDestroyEdition(hopi_formal.context,  hopi_formal.session,  hopi_formal.userid,  hopi_formal.userrole,  hopi_formal.server,  hopi_formal.archive,  hopi_formal.edition); return true; }
		catch (Exception e) { return false; }
	}
	/**
	 * Both hooks do nothing and return true.
	 */
	public boolean recv(HopiServerContext sc) { return true; }
	public boolean send(HopiServerContext sc) { return true; }
	public void init() {
		try { impl_ = (HopiFunc_CanDestroyEdition) Class.forName("HopiImpl_CanDestroyEdition").newInstance(); }
		catch(Exception e) {
			impl_ = new HopiFunc_CanDestroyEdition() { 
				// Unlike most fallbacks here this one throws a plain RuntimeException. skel still
				// catches it as an Exception and returns false.
				public void CanDestroyEdition(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s edition)throws HopiException { throw new RuntimeException("CanDestroyEdition implementation unavailable"); }
			};
		}
	}
	/**
	 * Holds the implementation chosen by the first init call.
	 */
	static HopiFunc_CanDestroyEdition	impl_;
}
