/*
 * Takes an int array of instance ids with an intScalar count, and fills sci_workflow_list_s and
 * the outWorkflowDetailStatus intVarray.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public interface HopiFunc_GetWorkflows {
  void GetWorkflows(sci_hopi_s hopi, sci_session_s session, intScalar nCount, int[] cInstances, sci_workflow_list_s workflowDetails, intVarray outWorkflowDetailStatus) throws HopiException;
}
