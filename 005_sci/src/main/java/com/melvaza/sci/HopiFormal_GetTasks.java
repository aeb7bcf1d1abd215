/*
 * Holds context, session, a count intScalar and a taskList; unlike the other fields, the
 * taskids_list array and the errors intVarray start null and stay so until assigned.
 */
package com.melvaza.sci;

class HopiFormal_GetTasks implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public com.melvaza.hopi.intScalar count = new com.melvaza.hopi.intScalar();
	public int[] taskids_list = null;
	public sci_task_list_s taskList = new sci_task_list_s();
	public com.melvaza.hopi.intVarray errors = null;
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
