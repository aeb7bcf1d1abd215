package com.melvaza.sci;

/**
 * Skeleton for GetModifiableUserAttributes; one static implementation is shared by all instances.
 */
public class HopiSkel_GetModifiableUserAttributes implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetModifiableUserAttributes	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetModifiableUserAttributes hopi_formal = new HopiFormal_GetModifiableUserAttributes();

	// These setters run before recvArgs, the first step here that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// Lazy load happens only after a successful read and only while impl_ is null.
	if (impl_ == null)
		init();

	try {
		// userdblist is passed as read; any failure installs a stub that throws, so skel returns
		// false.
		impl_.GetModifiableUserAttributes(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.userdblist
								, hopi_formal.userattrtypelist
								, hopi_formal.errors
								);
	} catch (Exception e) {
		// Errors reported through an Exception become false; only Exception is caught, so Errors
		// still propagate.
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
		// The unqualified class name is resolved reflectively; any failure installs the stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetModifiableUserAttributes)Class.forName("HopiImpl_GetModifiableUserAttributes").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetModifiableUserAttributes() { public void GetModifiableUserAttributes(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_small_string_list_s userdblist, com.melvaza.sci.sci_user_attr_type_list_s userattrtypelist, com.melvaza.sci.sci_errno_list_s errors) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetModifiableUserAttributes is not available"); }	};
	}
}
}
