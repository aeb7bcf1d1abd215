/*
 * Serves CanEditFSE. skel reads the arguments into a HopiFormal_CanEditFSE and calls the
 * implementation with the server, archive and entry ids. It returns true only when both the read
 * and the call succeed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanEditFSE implements HopiSkel
{
	public boolean skel(HopiServerContext sc)
	{
		HopiFormal_CanEditFSE	hopi_formal = new HopiFormal_CanEditFSE();
		sc.setHopiFormal(hopi_formal);
		  sc.setHopiSkel  (this);
		sc.setClientContext(	hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		// A failed read ends the request before the implementation is loaded.
		if (!sc.recvArgs())return false;
		if (impl_ == null) init();
		// Catching Exception also absorbs HopiException, which the method declares.
		try { impl_.CanEditFSE(hopi_formal.context,  hopi_formal.session,  hopi_formal.userid,  hopi_formal.userrole,  hopi_formal.server,  hopi_formal.archive,  hopi_formal.fse); return true; }
		catch (Exception e) { return false; }
	}
	public boolean recv(HopiServerContext sc) { return true; }
	public boolean send(HopiServerContext sc) { return true; }
	public void init() {
		try { impl_ = (HopiFunc_CanEditFSE) Class.forName("HopiImpl_CanEditFSE").newInstance(); }
		catch(Exception e) {
			impl_ = new HopiFunc_CanEditFSE() { 
				// Installed when HopiImpl_CanEditFSE cannot be loaded. Every call made through it
				// fails.
				public void CanEditFSE(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s fse)throws HopiException { throw new IllegalStateException("HopiImpl_CanEditFSE is not available"); }
			};
		}
	}
	static HopiFunc_CanEditFSE	impl_;
}
