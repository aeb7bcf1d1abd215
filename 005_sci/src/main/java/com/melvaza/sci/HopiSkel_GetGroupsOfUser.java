package com.melvaza.sci;

/**
 * Server-side skeleton for GetGroupsOfUser; every instance shares one static implementation.
 */
public class HopiSkel_GetGroupsOfUser implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetGroupsOfUser	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetGroupsOfUser hopi_formal = new HopiFormal_GetGroupsOfUser();

	// The formal, skeleton and client context are set on sc before recvArgs, the first step that
	// can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The implementation is loaded lazily, on the first call whose arguments were read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetGroupsOfUser(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.user
								, hopi_formal.grouplist
								);
	} catch (Exception e) {
		// Only Exception is caught; an Error still propagates out of skel.
		return false;
	}

	return true;
}

public boolean
recv(com.melvaza.hopi.HopiServerContext sc)
{
	// Always succeeds; all argument handling happens inside skel.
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
		// The class name has no package, so it is looked up unqualified.
		impl_ = (com.melvaza.sci.HopiFunc_GetGroupsOfUser)Class.forName("HopiImpl_GetGroupsOfUser").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetGroupsOfUser() { public void GetGroupsOfUser(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_user_id_s user, com.melvaza.sci.sci_groupinfolist_s grouplist) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetGroupsOfUser is not available"); }	};
	}
}
}
