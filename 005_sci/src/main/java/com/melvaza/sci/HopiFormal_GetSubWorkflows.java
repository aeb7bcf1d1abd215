/*
 * Holds context, session, a primitive taskid defaulting to 0 and a preallocated wf_list;
 * getReturnValObj returns the hopi_return_value_ field itself.
 */
package com.melvaza.sci;

class HopiFormal_GetSubWorkflows implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int taskid = 0; // primitive
	public sci_workflow_list_s wf_list = new sci_workflow_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
