/*
 * Answers one CanCopyFSE request. skel registers a fresh formal-argument holder with the server
 * context and reads the incoming arguments into it. It then passes the holder's eight fields to an
 * implementation that is loaded on first use. The implementation returns nothing, so the boolean
 * result only shows whether both reading and the call completed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanCopyFSE implements HopiSkel
{
	public boolean skel(HopiServerContext sc)
	{
		HopiFormal_CanCopyFSE	hopi_formal = new HopiFormal_CanCopyFSE();
		sc.setHopiFormal(hopi_formal);
		  sc.setHopiSkel  (this);
		sc.setClientContext(	hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())return false;
		// impl_ is null only before the first request. After init it holds either the loaded class
		// or the throwing fallback, and neither is replaced later.
		if (impl_ == null) init();
		try { impl_.CanCopyFSE(hopi_formal.context,  hopi_formal.session,  hopi_formal.userid,  hopi_formal.userrole,  hopi_formal.server,  hopi_formal.archive,  hopi_formal.fse,  hopi_formal.dstdir); return true; }
		catch (Exception e) { return false; }
	}
	public boolean recv(HopiServerContext sc) { return true; }
	public boolean send(HopiServerContext sc) { return true; }
	public void init() {
		try { impl_ = (HopiFunc_CanCopyFSE) Class.forName("HopiImpl_CanCopyFSE").newInstance(); }
		catch(Exception e) {
			impl_ = new HopiFunc_CanCopyFSE() { 
				public void CanCopyFSE(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s dstdir)throws HopiException { throw new IllegalStateException("HopiImpl_CanCopyFSE is not available"); }
			};
		}
	}
	/**
	 * Static, so every instance of this skeleton shares one implementation.
	 */
	static HopiFunc_CanCopyFSE	impl_;
}
