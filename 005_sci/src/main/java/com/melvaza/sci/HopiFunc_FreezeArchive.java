package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Single-archive freeze; the result is written into the intScalar freezeExpire.
 */
public interface HopiFunc_FreezeArchive {
    public void FreezeArchive(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, int freezeSeconds, intScalar freezeExpire) throws HopiException;
}
