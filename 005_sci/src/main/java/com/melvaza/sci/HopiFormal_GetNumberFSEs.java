/*
 * Bundles a server, archive and parent directory id with four longScalar counters for a
 * GetNumberFSEs call; each object field is created with the holder, so none is null before use.
 */
package com.melvaza.sci;

class HopiFormal_GetNumberFSEs implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s parentdirectory = new sci_objid_s();
	/**
	 * Each count has its own longScalar instance, and no instance is shared between these fields.
	 */
	public com.melvaza.hopi.longScalar directories = new com.melvaza.hopi.longScalar();
	public com.melvaza.hopi.longScalar files = new com.melvaza.hopi.longScalar();
	public com.melvaza.hopi.longScalar symlinks = new com.melvaza.hopi.longScalar();
	public com.melvaza.hopi.longScalar zombies = new com.melvaza.hopi.longScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
