package com.melvaza.sci;

/**
 * Skeleton for GetModifiableAttributes; impl_ is static and lazily set for all instances.
 */
public class HopiSkel_GetModifiableAttributes implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetModifiableAttributes	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetModifiableAttributes hopi_formal = new HopiFormal_GetModifiableAttributes();

	// Formal and context are registered before recvArgs, the first point where this method can
	// return false.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The implementation is loaded only after arguments arrive, never for a failed read.
	if (impl_ == null)
		init();

	try {
		// Under the stub, neither userkindlist nor userattrtypelist is changed.
		impl_.GetModifiableAttributes(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.userkindlist
								, hopi_formal.userattrtypelist
								);
	} catch (Exception e) {
		// Any Exception from the implementation is reported only as false.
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
		// Uses an unpackaged class name; failure to find or build it selects the throwing stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetModifiableAttributes)Class.forName("HopiImpl_GetModifiableAttributes").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetModifiableAttributes() { public void GetModifiableAttributes(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_user_kind_list_s userkindlist, com.melvaza.sci.sci_user_attr_type_list_s userattrtypelist) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetModifiableAttributes is not available"); }	};
	}
}
}
