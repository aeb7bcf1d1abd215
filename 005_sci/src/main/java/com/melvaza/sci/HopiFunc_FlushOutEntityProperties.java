package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Entity text is passed as a StringScalar along with an int p3.
 */
public interface HopiFunc_FlushOutEntityProperties {
    public void FlushOutEntityProperties(sci_hopi_s p0, sci_session_s p1, StringScalar p2, int p3) throws HopiException;
}
