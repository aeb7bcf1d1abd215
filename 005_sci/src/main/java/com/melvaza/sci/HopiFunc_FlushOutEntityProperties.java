package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Entity text is passed as a StringScalar along with an int action.
 */
public interface HopiFunc_FlushOutEntityProperties {
    public void FlushOutEntityProperties(sci_hopi_s context, sci_session_s session, StringScalar entity_str, int action) throws HopiException;
}
