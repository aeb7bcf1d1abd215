/*
 * Carries a sci_vpath_s object, two ints includeOwners and includeInherited that default to zero,
 * and a permission info list for a GetPermissionInfo call.
 */
package com.melvaza.sci;

class HopiFormal_GetPermissionInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_vpath_s object = new sci_vpath_s();
	public int includeOwners;
	public int includeInherited;
	public sci_perm_info_list_s info = new sci_perm_info_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
