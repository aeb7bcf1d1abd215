/*
 * Declares QueryUsers, whose parameters match QueryGroups exactly: flags, an XML filter,
 * maxMemberCount, a longScalar count and a query error.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryUsers {

	void QueryUsers(sci_hopi_s H, sci_session_s S, int flags, sci_xmlquery_s xmlQueryFilter, long maxMemberCount, longScalar theCount, sci_query_error_s queryError) throws HopiException;
}
