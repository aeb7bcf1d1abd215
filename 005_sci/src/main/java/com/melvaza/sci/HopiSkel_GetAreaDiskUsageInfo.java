/*
 * Dispatches a GetAreaDiskUsageInfo request. skel creates a formal holder, binds it and itself to
 * the server context with handshake set to false, and receives the arguments. It then calls a
 * cached implementation with seven of the holder's fields. init loads that implementation by name
 * into a static field that all instances share. recv and send return true without using the
 * context.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetAreaDiskUsageInfo implements HopiSkel
{
	static com.melvaza.sci.HopiFunc_GetAreaDiskUsageInfo impl_;

	public boolean skel (com.melvaza.hopi.HopiServerContext sc)
	{

		com.melvaza.sci.HopiFormal_GetAreaDiskUsageInfo hopi_formal = new com.melvaza.sci.HopiFormal_GetAreaDiskUsageInfo();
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
			// The formal's fields are passed as they stand after recvArgs. size_type is an int and
			// is copied, while size is an object the implementation gets by reference. Any
			// Exception thrown here, including the fallback stub's, makes skel return false.
			impl_.GetAreaDiskUsageInfo(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.start_area, hopi_formal.end_area, hopi_formal.size_type, hopi_formal.size);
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
			// The name is unqualified, so Class.forName looks it up in the unnamed package. The
			// class needs an accessible no-argument constructor and must implement
			// HopiFunc_GetAreaDiskUsageInfo; otherwise construction or the cast throws and the
			// catch installs the stub.
			impl_ = (com.melvaza.sci.HopiFunc_GetAreaDiskUsageInfo) Class.forName("HopiImpl_" + "GetAreaDiskUsageInfo").newInstance();

		} catch (java.lang.Exception excInstantiation) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = new HopiFunc_GetAreaDiskUsageInfo() {
				public void GetAreaDiskUsageInfo(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s start_area, sci_objid_s end_area, int size_type, sci_largeint_s size) throws com.melvaza.hopi.HopiException { throw new IllegalStateException("HopiImpl_GetAreaDiskUsageInfo is not available"); };
			};
		}
	}

}
