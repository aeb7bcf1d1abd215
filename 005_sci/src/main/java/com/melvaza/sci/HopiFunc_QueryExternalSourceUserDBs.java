/*
 * Declares QueryExternalSourceUserDBs, which takes an XML pattern, a long reserved, a longScalar
 * errorIndex and a sci_query_error_s. It returns void.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryExternalSourceUserDBs {

	void QueryExternalSourceUserDBs(sci_hopi_s H, sci_session_s S, sci_xmlquery_s pattern, long reserved, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
