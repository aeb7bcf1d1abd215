/*
 * Serves the CanPublishStagingArea check. skel builds a new formal object, registers it with the
 * server context and receives the arguments. It then passes eight of the formal's fields, from
 * context through branch and stagingarea, to impl_. impl_ is created once by reflection and shared
 * by all instances, and its call outcome decides the boolean skel returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CanPublishStagingArea implements HopiSkel {

	public boolean skel(HopiServerContext sc) {

		HopiFormal_CanPublishStagingArea hopi_formal = new HopiFormal_CanPublishStagingArea();

		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);
		sc.setIOstate(256);

		if (sc.recvArgs() == false)
			return (false);

		if (impl_ == null)
			init();

		try {
			impl_.CanPublishStagingArea(hopi_formal.context, hopi_formal.session, hopi_formal.userid,
					hopi_formal.userrole, hopi_formal.server, hopi_formal.archive, hopi_formal.branch,
					hopi_formal.stagingarea);
			return (true);
		} catch (Exception e) {
			return (false);
		}
	}

	/**
	 * recv and send do no work and always report success, so in this class only skel touches the
	 * request's arguments.
	 */
	public boolean recv(HopiServerContext sc) {
		return (true);
	}

	public boolean send(HopiServerContext sc) {
		return (true);
	}

	public void init() {
		try {
			impl_ = (HopiFunc_CanPublishStagingArea) java.lang.Class.forName("HopiImpl_CanPublishStagingArea")
					.newInstance();
		} catch (Exception e) {
			impl_ = new HopiFunc_CanPublishStagingArea() {
				public void CanPublishStagingArea(sci_hopi_s context, sci_session_s session, sci_user_id_s userid,
						int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s branch,
						sci_objid_s stagingarea) throws HopiException {
					throw new IllegalStateException("HopiImpl_CanPublishStagingArea is not available");
				}
			};
		}
	}

	static HopiFunc_CanPublishStagingArea impl_;
}
