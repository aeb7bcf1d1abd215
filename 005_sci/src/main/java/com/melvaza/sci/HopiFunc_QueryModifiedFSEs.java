/*
 * Declares QueryModifiedFSEs, which takes three object IDs, int flags, an XML query filter and a
 * long reserved. It returns void and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryModifiedFSEs {

	void QueryModifiedFSEs(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s pathID, int flags, sci_xmlquery_s xmlQueryFilter, long reserved, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
