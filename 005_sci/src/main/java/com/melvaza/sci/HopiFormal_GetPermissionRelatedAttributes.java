/*
 * Holds a sci_vpath_s object and a sci_perm_attribs_s perms for a GetPermissionRelatedAttributes
 * call, each built when the holder is constructed.
 */
package com.melvaza.sci;

class HopiFormal_GetPermissionRelatedAttributes implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_vpath_s object = new sci_vpath_s();
	public sci_perm_attribs_s perms = new sci_perm_attribs_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
