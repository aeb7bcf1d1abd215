package com.melvaza.sci;

/**
 * Server-side skeleton for GetIWServerLocaleName; all instances share the static impl_.
 */
public class HopiSkel_GetIWServerLocaleName implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetIWServerLocaleName	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetIWServerLocaleName hopi_formal = new HopiFormal_GetIWServerLocaleName();

	// These setters run before recvArgs, so a failed read still leaves sc pointing at this formal.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// init runs only after a successful recvArgs, and only while impl_ is null.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetIWServerLocaleName(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.result
								);
	} catch (Exception e) {
		// Any Exception, including a HopiException from the implementation, turns into false.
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
		// Looked up by its bare class name; any failure picks the stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetIWServerLocaleName)Class.forName("HopiImpl_GetIWServerLocaleName").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetIWServerLocaleName() { public void GetIWServerLocaleName(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.hopi.StringScalar result) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetIWServerLocaleName is not available"); }	};
	}
}
}
