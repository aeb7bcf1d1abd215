/*
 * Fills a sci_task_comment_list_s for one task id and one file path given as sci_small_string_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetTaskFileComments {
  void GetTaskFileComments(sci_hopi_s hopi, sci_session_s session, int taskid, sci_small_string_s filepath, sci_task_comment_list_s comments) throws HopiException;
}
