/*
 * Holds context, session, primitive taskid and offset inputs, a more intScalar and a comment_list,
 * all initialized at construction so none starts null, beside the int return holder.
 */
package com.melvaza.sci;

class HopiFormal_GetTaskComments implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int taskid = 0; // primitive
	public int offset = 0; // primitive
	public com.melvaza.hopi.intScalar more = new com.melvaza.hopi.intScalar();
	public sci_task_comment_list_s comment_list = new sci_task_comment_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
