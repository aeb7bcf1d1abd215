/*
 * Declares QueryWorkflowIDsInfo, which takes an intScalar countFilter, an int[] types with a
 * separate int count, an XML filter, an intVarray of IDs, and attribute value and key lists.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public interface HopiFunc_QueryWorkflowIDsInfo {

	void QueryWorkflowIDsInfo(sci_hopi_s sci_hopi_s, sci_session_s S, intScalar countFilter, int[] types, int count, sci_xmlquery_s xmlQueryFilter, intVarray ids, sci_attr_val_list_sVarray attrVals, sci_attr_key_list_s attrKeys, sci_query_error_s queryError) throws HopiException;
}
