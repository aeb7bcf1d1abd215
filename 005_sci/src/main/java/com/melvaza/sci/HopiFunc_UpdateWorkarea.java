package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

/**
 The HopiFunc API function callback for the HOPI "UpdateWorkarea" RPC.
 */
public interface HopiFunc_UpdateWorkarea
{
	/**
	 * This call takes ancestor and newAncestor as inputs. The server writes a long count into
	 * unsuccessful and returns the resulting ancestor through outAncestor.
	 */
	void UpdateWorkarea( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s domain, sci_objid_s dest, sci_objid_s source, sci_objid_s ancestor, sci_objid_s newAncestor, int maxsize, int flags, sci_objid_s session, longScalar unsuccessful, sci_objid_s outAncestor ) throws HopiException;
			
}
