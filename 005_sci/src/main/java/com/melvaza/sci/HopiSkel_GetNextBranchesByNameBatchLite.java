package com.melvaza.sci;

/**
 * Skeleton for GetNextBranchesByNameBatchLite; it is positioned by currname and returns a name
 * array.
 */
public class HopiSkel_GetNextBranchesByNameBatchLite implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatchLite	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetNextBranchesByNameBatchLite hopi_formal = new HopiFormal_GetNextBranchesByNameBatchLite();

	// sc is pointed at this formal before recvArgs, the first step that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The static implementation loads lazily, only after a good argument read.
	if (impl_ == null)
		init();

	try {
		// Every argument is forwarded as read; any failure installs a stub that throws, so skel
		// returns false.
		impl_.GetNextBranchesByNameBatchLite(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.parentbranch
								, hopi_formal.initialfirst
								, hopi_formal.currname
								, hopi_formal.in_batchsize
								, hopi_formal.array_out
								);
	} catch (Exception e) {
		// Exceptions become false; Errors are not caught.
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
		// Uses an unqualified class name; any failure to load or build it installs the stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatchLite)Class.forName("HopiImpl_GetNextBranchesByNameBatchLite").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatchLite() { public void GetNextBranchesByNameBatchLite(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s parentbranch, int initialfirst, com.melvaza.hopi.StringScalar currname, long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetNextBranchesByNameBatchLite is not available"); }	};
	}
}
}
