/*
 * Holds context and session plus taskid and offset as plain ints, a more intScalar and a file_list
 * of small strings; getReturnValObj returns the hopi_return_value_ holder itself.
 */
package com.melvaza.sci;

class HopiFormal_GetTaskFiles implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int taskid = 0; // primitive
	public int offset = 0; // primitive
	public com.melvaza.hopi.intScalar more = new com.melvaza.hopi.intScalar();
	public sci_small_string_list_s file_list = new sci_small_string_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
