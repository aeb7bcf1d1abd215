/*
 * Contract with one void method taking hopi, session, an int, a task file list and an errno list.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AddTaskFiles {
  public abstract void AddTaskFiles(sci_hopi_s hopi, sci_session_s session, int value, sci_task_file_list_s taskFileList, sci_errno_list_s errnoList) throws HopiException;
}
