/*
 * Fills a sci_workflow_variable_list_s from two ints, instanceid and taskid, both passed by value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetTaskOrWorkflowVariables {
  void GetTaskOrWorkflowVariables(sci_hopi_s hopi, sci_session_s session, int instanceid, int taskid, sci_workflow_variable_list_s variablelist) throws HopiException;
}
