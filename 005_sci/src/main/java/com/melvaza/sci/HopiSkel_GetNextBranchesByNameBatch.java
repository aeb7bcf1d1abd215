package com.melvaza.sci;

/**
 * Skeleton for GetNextBranchesByNameBatch; the position is given by currname, a StringScalar,
 * rather than an id.
 */
public class HopiSkel_GetNextBranchesByNameBatch implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatch	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetNextBranchesByNameBatch hopi_formal = new HopiFormal_GetNextBranchesByNameBatch();

	// These settings precede recvArgs, which is the first step that can return false.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// impl_ is static and created lazily, only after arguments are read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetNextBranchesByNameBatch(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.parentbranch
								, hopi_formal.initialfirst
								, hopi_formal.currname
								, hopi_formal.in_batchsize
								, hopi_formal.array_out
								);
	} catch (Exception e) {
		// Any Exception from the implementation becomes false; Errors escape.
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
		// The bare class name is looked up reflectively; failure picks the throwing stub.
		impl_ = (com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatch)Class.forName("HopiImpl_GetNextBranchesByNameBatch").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetNextBranchesByNameBatch() { public void GetNextBranchesByNameBatch(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s parentbranch, int initialfirst, com.melvaza.hopi.StringScalar currname, long in_batchsize, com.melvaza.sci.sci_brancharray_s array_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetNextBranchesByNameBatch is not available"); }	};
	}
}
}
