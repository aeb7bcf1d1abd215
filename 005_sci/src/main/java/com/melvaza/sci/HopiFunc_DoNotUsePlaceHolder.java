/*
 * Declares one void DoNotUsePlaceHolder operation that takes only hopi and session, and may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DoNotUsePlaceHolder
{
  public abstract void DoNotUsePlaceHolder(sci_hopi_s hopi, sci_session_s session)
    throws HopiException;
}
