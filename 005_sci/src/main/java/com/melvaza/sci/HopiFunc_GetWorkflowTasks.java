/*
 * Takes instanceid and startIndex as ints plus an intScalar numberOfTasks holder, and fills a
 * sci_task_list_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetWorkflowTasks {
  void GetWorkflowTasks(sci_hopi_s hopi, sci_session_s session, int instanceid, int startIndex, intScalar numberOfTasks, sci_task_list_s taskdetails) throws HopiException;
}
