/*
 * Declares one void EndModFSE2Iter operation that takes hopi, session and a sci_iter_s, and may
 * throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_EndModFSE2Iter
{
  public abstract void EndModFSE2Iter(sci_hopi_s hopi, sci_session_s session, sci_iter_s iter)
    throws HopiException;
}
