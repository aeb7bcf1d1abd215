/*
 * Declares QueryFSEsInDir, which takes three object IDs, an XML return filter and a long
 * childLevel. It returns void and throws HopiException on failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryFSEsInDir {

	void QueryFSEsInDir(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s pathID, sci_xmlquery_s xmlReturnFilter, long childLevel, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
