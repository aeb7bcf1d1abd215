package com.melvaza.sci;

/**
 * Skeleton for GetLicenseData; impl_ is static and shared by all instances.
 */
public class HopiSkel_GetLicenseData implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetLicenseData	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetLicenseData hopi_formal = new HopiFormal_GetLicenseData();

	// These settings are made before recvArgs, the first step here that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The implementation is instantiated lazily, only once arguments have been read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetLicenseData(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.licenseData
								);
	} catch (Exception e) {
		// Exceptions become false; Errors propagate out of skel.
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
		// The bare class name means lookup happens outside this package.
		impl_ = (com.melvaza.sci.HopiFunc_GetLicenseData)Class.forName("HopiImpl_GetLicenseData").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetLicenseData() { public void GetLicenseData(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_lic_data_s licenseData) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetLicenseData is not available"); }	};
	}
}
}
