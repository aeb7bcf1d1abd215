/*
 * Takes a sci_iter_s and fills the caller's sci_oafse_batch_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextOpenApiFSE {
  void NextOpenApiFSE(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter, sci_oafse_batch_s batch) throws HopiException;
}
