/*
 * Declares QueryGroups, which takes int flags, an XML filter, a long maxMemberCount and a
 * longScalar theCount holder. Failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryGroups {

	void QueryGroups(sci_hopi_s H, sci_session_s S, int flags, sci_xmlquery_s xmlQueryFilter, long maxMemberCount, longScalar theCount, sci_query_error_s queryError) throws HopiException;
}
