package com.melvaza.sci;

/**
 * Skeleton for GetIncludedRolesOfRole; impl_ is static and loaded once for every instance.
 */
public class HopiSkel_GetIncludedRolesOfRole implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetIncludedRolesOfRole	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetIncludedRolesOfRole hopi_formal = new HopiFormal_GetIncludedRolesOfRole();

	// Registration on sc comes before recvArgs, which is the first step that can return false.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// Loading waits until arguments have been read, so a bad request never triggers it.
	if (impl_ == null)
		init();

	try {
		// recurse is passed through as the int received; any failure installs a stub that throws,
		// so skel returns false.
		impl_.GetIncludedRolesOfRole(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.role
								, hopi_formal.recurse
								, hopi_formal.rolelist
								);
	} catch (Exception e) {
		// Only Exception is caught; Errors escape skel.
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
		// Uses an unqualified class name; any failure here installs the throwing stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetIncludedRolesOfRole)Class.forName("HopiImpl_GetIncludedRolesOfRole").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetIncludedRolesOfRole() { public void GetIncludedRolesOfRole(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_small_string_s role, int recurse, com.melvaza.sci.sci_small_string_list_s rolelist) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetIncludedRolesOfRole is not available"); }	};
	}
}
}
