/*
 * Takes an int taskid and source and target path Strings, and writes its result into a
 * StringScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_MoveTaskFile {
  void MoveTaskFile(sci_hopi_s hopi, sci_session_s session, int taskid, String sourcePath, String targetPath, StringScalar result) throws HopiException;
}
