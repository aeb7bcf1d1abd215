/*
 * Declares QueryLDAPUserDBs, whose parameter list matches QueryExternalSourceUserDBs exactly. It
 * returns void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryLDAPUserDBs {

	void QueryLDAPUserDBs(sci_hopi_s H, sci_session_s S, sci_xmlquery_s pattern, long reserved, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
