package com.melvaza.sci;

/**
 * Skeleton for GetNextBranchesByIDBatch; impl_ is static and shared by every instance.
 */
public class HopiSkel_GetNextBranchesByIDBatch implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatch	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetNextBranchesByIDBatch hopi_formal = new HopiFormal_GetNextBranchesByIDBatch();

	// The formal is attached to sc before recvArgs, the first step that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The implementation is loaded lazily, only after arguments are read.
	if (impl_ == null)
		init();

	try {
		// initialfirst is an int, currid an id, and in_batchsize a long; all are passed as
		// received. If the implementation class cannot be loaded, the stub throws, so skel returns
		// false.
		impl_.GetNextBranchesByIDBatch(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.parentbranch
								, hopi_formal.initialfirst
								, hopi_formal.currid
								, hopi_formal.in_batchsize
								, hopi_formal.array_out
								);
	} catch (Exception e) {
		// Any Exception yields false; Errors are not caught here.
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
		// Lookup uses the bare class name; any failure installs the throwing stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatch)Class.forName("HopiImpl_GetNextBranchesByIDBatch").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatch() { public void GetNextBranchesByIDBatch(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s parentbranch, int initialfirst, com.melvaza.sci.sci_objid_s currid, long in_batchsize, com.melvaza.sci.sci_brancharray_s array_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetNextBranchesByIDBatch is not available"); }	};
	}
}
}
