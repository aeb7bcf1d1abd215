package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Extended variant of FaultInEntity with the same signature; its result is also written into
 * StringScalar entity_str.
 */
public interface HopiFunc_FaultInEntityExtended {
    public void FaultInEntityExtended(sci_hopi_s context, sci_session_s session, String loc_str, StringScalar entity_str) throws HopiException;
}
