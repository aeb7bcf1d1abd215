/*
 * Holds context, session, a count intScalar and a wf_list; the wfids_list array and the errors
 * intVarray start null, so indexing them before assignment throws NullPointerException.
 */
package com.melvaza.sci;

class HopiFormal_GetWorkflows implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public com.melvaza.hopi.intScalar count = new com.melvaza.hopi.intScalar();
	public int[] wfids_list = null;
	public sci_workflow_list_s wf_list = new sci_workflow_list_s();
	public com.melvaza.hopi.intVarray errors = null;
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
