/*
 * Takes taskid and startIndex as ints, plus an intScalar numberOfFiles holder and a string list
 * for the attached files.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetTaskFiles {
  void GetTaskFiles(sci_hopi_s hopi, sci_session_s session, int taskid, int startIndex, intScalar numberOfFiles, sci_small_string_list_s attachedfiles) throws HopiException;
}
