package com.melvaza.sci;

/**
 * Skeleton for GetMemberCount; one static impl_ serves every instance.
 */
public class HopiSkel_GetMemberCount implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetMemberCount	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetMemberCount hopi_formal = new HopiFormal_GetMemberCount();

	// sc is configured with this formal before recvArgs, the first call that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// init happens at most while impl_ is null, and only after a good argument read.
	if (impl_ == null)
		init();

	try {
		// recurse and countgroups are booleans here; any failure installs a stub that throws, so
		// skel returns false.
		impl_.GetMemberCount(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.group
								, hopi_formal.recurse
								, hopi_formal.countgroups
								, hopi_formal.count
								);
	} catch (Exception e) {
		// Only Exception is caught; an Error is not turned into false.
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
		// Lookup by unqualified name; any reflection failure falls back to the stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetMemberCount)Class.forName("HopiImpl_GetMemberCount").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetMemberCount() { public void GetMemberCount(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_small_string_s group, boolean recurse, boolean countgroups, com.melvaza.hopi.intScalar count) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetMemberCount is not available"); }	};
	}
}
}
