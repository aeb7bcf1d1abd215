package com.melvaza.sci;

/**
 * Skeleton for GetNextEditionsByIDBatch; impl_ is static and shared by all instances.
 */
public class HopiSkel_GetNextEditionsByIDBatch implements com.melvaza.hopi.HopiSkel { 
/*Implementation Function*/
static com.melvaza.sci.HopiFunc_GetNextEditionsByIDBatch	impl_ = null;

public boolean
skel(com.melvaza.hopi.HopiServerContext sc)	//false if the args can't be read or the call throws, else true
{
	HopiFormal_GetNextEditionsByIDBatch hopi_formal = new HopiFormal_GetNextEditionsByIDBatch();

	// Registration on sc precedes recvArgs, the first call that can fail.
	sc.setHopiFormal(hopi_formal);
	sc.setHopiSkel(this);
	sc.setClientContext(hopi_formal.context.context);
	sc.setHandshake(false);
	sc.setIOstate(256);

	if (!sc.recvArgs())
		return false;

	// The implementation is loaded once, only after arguments are successfully read.
	if (impl_ == null)
		init();

	try {
		// If the implementation class cannot be loaded, the stub throws, so skel returns false.
		impl_.GetNextEditionsByIDBatch(hopi_formal.context
								, hopi_formal.session
								, hopi_formal.archive
								, hopi_formal.branch
								, hopi_formal.initialfirst
								, hopi_formal.currid
								, hopi_formal.published_editions
								, hopi_formal.in_batchsize
								, hopi_formal.array_out
								);
	} catch (Exception e) {
		// Any Exception is reported only as false; Errors still propagate out of skel.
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
		// Resolved by bare class name; on any failure the throwing stub is used.
		impl_ = (com.melvaza.sci.HopiFunc_GetNextEditionsByIDBatch)Class.forName("HopiImpl_GetNextEditionsByIDBatch").newInstance();
	} catch (Exception e) {	//no implementation class: fall back to a throwing stub
		impl_ = new com.melvaza.sci.HopiFunc_GetNextEditionsByIDBatch() { public void GetNextEditionsByIDBatch(com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.sci.sci_objid_s currid, int published_editions, long in_batchsize, com.melvaza.sci.sci_editionarray_s array_out) throws com.melvaza.hopi.HopiException{ throw new IllegalStateException("HopiImpl_GetNextEditionsByIDBatch is not available"); }	};
	}
}
}
