/*
 * Declares QueryVpathFSEsInfo, which takes a path and server name as StringScalar holders, a
 * domain list, an XML filter, an intScalar type filter, an intVarray of types, and attribute value
 * and key lists.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public interface HopiFunc_QueryVpathFSEsInfo {

	void QueryVpathFSEsInfo(sci_hopi_s sci_hopi_s, sci_session_s S, StringScalar path, StringScalar servername, sci_small_string_list_s domains, sci_xmlquery_s xmlQueryFilter, intScalar typeFilter, intVarray types, sci_attr_val_list_sVarray attrVals, sci_attr_key_list_s attrKeys, sci_query_error_s queryError) throws HopiException;
}
