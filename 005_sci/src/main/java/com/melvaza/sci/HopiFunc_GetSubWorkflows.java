/*
 * Fills sci_workflow_list_s for one instanceid, which is passed as a plain int.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetSubWorkflows {
  void GetSubWorkflows(sci_hopi_s hopi, sci_session_s session, int instanceid, sci_workflow_list_s workflows) throws HopiException;
}
