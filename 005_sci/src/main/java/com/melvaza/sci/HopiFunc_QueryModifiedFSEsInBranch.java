/*
 * Declares QueryModifiedFSEsInBranch, which matches QueryModifiedFSEs except that it takes an XML
 * return filter and a long childLevel in place of the query filter and reserved value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_QueryModifiedFSEsInBranch {

	void QueryModifiedFSEsInBranch(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s pathID, int flags, sci_xmlquery_s xmlReturnFilter, long childLevel, longScalar errorIndex, sci_query_error_s queryError) throws HopiException;
}
