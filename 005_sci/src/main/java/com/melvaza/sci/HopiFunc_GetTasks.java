/*
 * Takes an int array of task ids with an intScalar count, and fills both sci_task_list_s and the
 * outTaskDetailStatus intVarray.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public interface HopiFunc_GetTasks {
  void GetTasks(sci_hopi_s hopi, sci_session_s session, intScalar nCount, int[] cTasks, sci_task_list_s taskdetails, intVarray outTaskDetailStatus) throws HopiException;
}
