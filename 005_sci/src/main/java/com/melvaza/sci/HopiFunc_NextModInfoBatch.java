/*
 * Takes a sci_iter_s and fills the passed sci_listtagmodinfo_batch_s on each call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextModInfoBatch {
  void NextModInfoBatch(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listtagmodinfo) throws HopiException;
}
