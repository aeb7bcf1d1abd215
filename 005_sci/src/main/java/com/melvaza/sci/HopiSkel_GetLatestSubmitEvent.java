package com.melvaza.sci;

/**
 * Skeleton for GetLatestSubmitEvent; one static implementation serves all instances.
 */
public class HopiSkel_GetLatestSubmitEvent implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetLatestSubmitEvent	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetLatestSubmitEvent hopi_formal = new HopiFormal_GetLatestSubmitEvent();

	// The formal is attached to sc before recvArgs, and that call is the first that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// impl_ is created on first use, only after a successful argument read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetLatestSubmitEvent(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.area
								, hopi_formal.submiteventp_out
								);
	} catch (Exception e) {
		// Any Exception from the call yields false; Errors are not caught.
		return false;
	}

	return true;
}

public boolean
recv(com.melvaza.hopi.HopiServerContext sc)
{
	return(true);
}

public boolean
send(com.melvaza.hopi.HopiServerContext sc)
{
	return(true);
}

public void
init()
{
	try {
		// Lookup is by unpackaged class name; on any failure the stub is used instead.
		impl_ = (com.melvaza.sci.HopiFunc_GetLatestSubmitEvent)Class.forName("HopiImpl_GetLatestSubmitEvent").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetLatestSubmitEvent() { public void GetLatestSubmitEvent(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s area, com.melvaza.sci.sci_submitevent_s submiteventp_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetLatestSubmitEvent is not available"); }	};
	}
}
}
