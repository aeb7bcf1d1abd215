/*
 * Holds context, session, server, archive, an xmlquery and a userid, plus count, result_keys and
 * errorstring objects created at construction; fses, result_flags and result_attrs start null.
 */
package com.melvaza.sci;

class HopiFormal_LookUpFSEObjids implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_xmlquery_s xmlquery = new sci_xmlquery_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public com.melvaza.hopi.intScalar count = new com.melvaza.hopi.intScalar();
	/**
	 * Indexing fses before it is assigned throws NullPointerException, as with the two Varray
	 * fields below.
	 */
	public sci_objid_s[] fses = null;
	public com.melvaza.hopi.intVarray result_flags = null;
	public sci_attr_val_list_sVarray result_attrs = null;
	public sci_attr_key_list_s result_keys = new sci_attr_key_list_s();
	public sci_query_error_s errorstring = new sci_query_error_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
