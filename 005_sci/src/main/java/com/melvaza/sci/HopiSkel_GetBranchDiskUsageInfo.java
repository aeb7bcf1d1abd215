/*
 * Serves a GetBranchDiskUsageInfo request. skel registers a fresh formal holder and this skeleton
 * with the context, receives the arguments, and forwards seven holder fields to a statically
 * cached implementation. init chooses that implementation by class name, or falls back to a stub.
 * recv and send return true without touching the context.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetBranchDiskUsageInfo implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetBranchDiskUsageInfo impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetBranchDiskUsageInfo hopi_formal = new com.melvaza.sci.HopiFormal_GetBranchDiskUsageInfo();
		sc.setHopiFormal(hopi_formal);
		sc.setHopiSkel(this);
		sc.setClientContext(hopi_formal.context.context);
		sc.setHandshake(false);

		// ------------------------------------------------------------
		// Enter receive state.
		// ------------------------------------------------------------
		sc.setIOstate(256);
		if (!sc.recvArgs()) return false;

		// ------------------------------------------------------------
		// Invoke implementation.
		// ------------------------------------------------------------
		if (impl_ == null) {
			init();
		}
		try {
			// size_type and recurse are ints copied from the formal, so the implementation cannot
			// change them there. size is an object passed by reference.
			impl_.GetBranchDiskUsageInfo(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.branch, hopi_formal.size_type, hopi_formal.recurse, hopi_formal.size);
		} catch(java.lang.Exception excInvocation) {
			return false;
		}

		return true;
	}


	public boolean recv (com.melvaza.hopi.HopiServerContext sc)
	{
		return true;
	}


	public boolean send (com.melvaza.hopi.HopiServerContext sc)
	{
		return true;
	}


	public void init()
	{
		try {
			// The class is looked up by its bare name in the unnamed package. A missing class, a
			// failed construction, or a failed cast is each caught as an Exception, and the stub
			// is installed.
			impl_ = (com.melvaza.sci.HopiFunc_GetBranchDiskUsageInfo) Class.forName("HopiImpl_" + "GetBranchDiskUsageInfo").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetBranchDiskUsageInfo() {
				public void GetBranchDiskUsageInfo(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s branch, int size_type, int recurse, sci_largeint_s size) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetBranchDiskUsageInfo is not available"); };
			};
		}
	}

}
