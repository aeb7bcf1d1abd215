/*
 * Declares QueryGroupsInGroup, keyed by a parent group name, with a boolean recursive switch and
 * an XML pattern. It returns void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryGroupsInGroup {

	void QueryGroupsInGroup(sci_hopi_s H, sci_session_s S, sci_small_string_s parentgroupName, boolean recursive, sci_xmlquery_s pattern, long reserved, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
