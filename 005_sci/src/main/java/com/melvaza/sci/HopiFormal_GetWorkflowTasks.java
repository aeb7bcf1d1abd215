/*
 * Holds context, session, wfid and offset as primitive ints, a more intScalar and a task_list,
 * plus the hopi_return_value_ intScalar that getReturnValObj returns.
 */
package com.melvaza.sci;

class HopiFormal_GetWorkflowTasks implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int wfid = 0; // primitive
	public int offset = 0; // primitive
	public com.melvaza.hopi.intScalar more = new com.melvaza.hopi.intScalar();
	public sci_task_list_s task_list = new sci_task_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
