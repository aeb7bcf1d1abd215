/*
 * Declares one void EndChangedFSEIter3 operation that takes hopi, session and a sci_iter_s, and
 * may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_EndChangedFSEIter3
{
  public abstract void EndChangedFSEIter3(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter)
    throws HopiException;
}
