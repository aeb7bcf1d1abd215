package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "TestEventHandlerMatching" RPC.
 */
public interface HopiFunc_TestEventHandlerMatching
{
	/**
	 * This call has three out-parameters. The server writes the match result into Matched and the
	 * resolved names into PathName and VPathName.
	 */
	void TestEventHandlerMatching( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s HandlerType, sci_objid_s sci_area, int event_flags, sci_objid_s path, sci_objid_s vpath, StringScalar Matched, StringScalar PathName, StringScalar VPathName ) throws HopiException;
			
}
