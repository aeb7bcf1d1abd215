/*
 * Takes taskid and startIndex as ints; the numberOfComments intScalar holder is passed alongside
 * the comments list.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetTaskComments {
  void GetTaskComments(sci_hopi_s hopi, sci_session_s session, int taskid, int startIndex, intScalar numberOfComments, sci_task_comment_list_s comments) throws HopiException;
}
