/*
 * Declares QueryUsersInGroup, keyed by a parent group name, with int flags, an XML pattern and a
 * long maxMemberCount. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryUsersInGroup {

	void QueryUsersInGroup(sci_hopi_s H, sci_session_s S, sci_small_string_s parentgroupName, int flags, sci_xmlquery_s pattern, long maxMemberCount, longScalar theCount, sci_query_error_s queryError) throws HopiException;
}
