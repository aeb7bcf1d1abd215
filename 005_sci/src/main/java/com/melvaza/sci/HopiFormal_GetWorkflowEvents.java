/*
 * Holds context, session, primitive wfid and offset ints, a more intScalar and an event_list, each
 * set at construction, with the int result kept in hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_GetWorkflowEvents implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int wfid = 0; // primitive
	public int offset = 0; // primitive
	public com.melvaza.hopi.intScalar more = new com.melvaza.hopi.intScalar();
	public sci_workflow_event_list_s event_list = new sci_workflow_event_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
