package com.melvaza.sci;

/**
 * Skeleton for GetNextBranchesByIDBatchLite; its arguments match the ID batch call, but it returns
 * a name array.
 */
public class HopiSkel_GetNextBranchesByIDBatchLite implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatchLite	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetNextBranchesByIDBatchLite hopi_formal = new HopiFormal_GetNextBranchesByIDBatchLite();

	// Configures sc with this formal before recvArgs, the first call here that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// Loaded on first use, only after a successful argument read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetNextBranchesByIDBatchLite(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.parentbranch
								, hopi_formal.initialfirst
								, hopi_formal.currid
								, hopi_formal.in_batchsize
								, hopi_formal.array_out
								);
	} catch (Exception e) {
		// Only Exception is mapped to false; Errors propagate.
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
		// Resolved by unqualified class name; on any failure the stub is used.
		impl_ = (com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatchLite)Class.forName("HopiImpl_GetNextBranchesByIDBatchLite").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetNextBranchesByIDBatchLite() { public void GetNextBranchesByIDBatchLite(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s parentbranch, int initialfirst, com.melvaza.sci.sci_objid_s currid, long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetNextBranchesByIDBatchLite is not available"); }	};
	}
}
}
