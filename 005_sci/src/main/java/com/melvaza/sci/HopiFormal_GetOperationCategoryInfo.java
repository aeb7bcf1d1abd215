/*
 * Carries a sci_small_string_s category_name and a sci_operation_category_s info, along with
 * context and session, for a GetOperationCategoryInfo call; all are created with the object.
 */
package com.melvaza.sci;

class HopiFormal_GetOperationCategoryInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_s category_name = new sci_small_string_s();
	public sci_operation_category_s info = new sci_operation_category_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
