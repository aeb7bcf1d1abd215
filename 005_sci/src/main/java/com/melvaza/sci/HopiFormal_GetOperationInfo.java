/*
 * Holds an oplist of small strings, an info_list and an errlist for a GetOperationInfo call, each
 * a separate list object built at construction together with context and session.
 */
package com.melvaza.sci;

class HopiFormal_GetOperationInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_list_s oplist = new sci_small_string_list_s();
	public sci_operation_info_list_s info_list = new sci_operation_info_list_s();
	public sci_errno_list_s errlist = new sci_errno_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
