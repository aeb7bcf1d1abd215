/*
 * Combines context, session, two primitive ints, wf_obj_id and is_wf_obj_task, both 0 by default,
 * and a var_list object, with the int result held in hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_GetTaskOrWorkflowVariables implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int wf_obj_id = 0; // primitive
	public int is_wf_obj_task = 0; // primitive
	public sci_workflow_variable_list_s var_list = new sci_workflow_variable_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
