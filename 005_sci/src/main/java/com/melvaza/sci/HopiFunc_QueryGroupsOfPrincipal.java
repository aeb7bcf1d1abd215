/*
 * Declares QueryGroupsOfPrincipal, keyed by a principal name, with int flags and an XML filter. It
 * returns void, and failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryGroupsOfPrincipal {

	void QueryGroupsOfPrincipal(sci_hopi_s H, sci_session_s S, sci_small_string_s principal, int flags, sci_xmlquery_s xmlQueryFilter, long reserved, longScalar theCount, sci_query_error_s queryError) throws HopiException;
}
