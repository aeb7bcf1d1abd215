/*
 * Takes a sci_iter_s and fills a sci_listtagmodinfo_batch_s, which is the same batch type
 * NextModInfoBatch uses.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextTagInfoBatch {
  void NextTagInfoBatch(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listtagmodinfo) throws HopiException;
}
