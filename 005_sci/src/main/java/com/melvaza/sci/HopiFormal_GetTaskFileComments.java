/*
 * Groups context, session, a primitive taskid, a sci_small_string_s file and a comment_list, with
 * the int result kept apart in hopi_return_value_ and exposed through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_GetTaskFileComments implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int taskid = 0; // primitive
	public sci_small_string_s file = new sci_small_string_s();
	public sci_task_comment_list_s comment_list = new sci_task_comment_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
