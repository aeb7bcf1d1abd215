/*
 * Declares QueryWorkareasForUser, which takes two object IDs, a sci_user_id_s and an XML filter.
 * It returns void, and failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryWorkareasForUser {

	void QueryWorkareasForUser(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_user_id_s userID, sci_xmlquery_s xmlQueryFilter, long reserved, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
