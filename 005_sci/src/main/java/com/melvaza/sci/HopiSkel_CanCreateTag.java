/*
 * Serves CanCreateTag, which takes the most arguments in this group, eleven in all, including the
 * tag name as a StringScalar. skel fills a formal holder from the request and passes its fields to
 * an implementation that is loaded by name on first use. Failures of either step come back as
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CanCreateTag implements HopiSkel
{
	public boolean skel(HopiServerContext sc)
	{
		HopiFormal_CanCreateTag	hopi_formal = new HopiFormal_CanCreateTag();
		sc.setHopiFormal(hopi_formal);
		  sc.setHopiSkel  (this);
		sc.setClientContext(	hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);
		if (!sc.recvArgs())return false;
		if (impl_ == null) init();
		// The fields go in the order the HopiFunc_CanCreateTag method declares them: ids for
		// server, archive, branch, area and directory, then the name and the info.
		try { impl_.CanCreateTag(hopi_formal.context,  hopi_formal.session,  hopi_formal.userid,  hopi_formal.userrole,  hopi_formal.server,  hopi_formal.archive,  hopi_formal.branch,  hopi_formal.area,  hopi_formal.directory,  hopi_formal.name,  hopi_formal.infop); return true; }
		catch (Exception e) { return false; }
	}
	public boolean recv(HopiServerContext sc) { return true; }
	public boolean send(HopiServerContext sc) { return true; }
	public void init() {
		try { impl_ = (HopiFunc_CanCreateTag) Class.forName("HopiImpl_CanCreateTag").newInstance(); }
		catch(Exception e) {
			impl_ = new HopiFunc_CanCreateTag() { 
				public void CanCreateTag(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s area, sci_objid_s directory, StringScalar name, sci_newtaginfo_s infop)throws HopiException { throw new IllegalStateException("HopiImpl_CanCreateTag is not available"); }
			};
		}
	}
	static HopiFunc_CanCreateTag	impl_;
}
