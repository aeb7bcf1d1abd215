/*
 * Same parameters as FlushOutEntity: the two handles and a String entity_str.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_FlushOutEntityExtended {
    public void FlushOutEntityExtended(sci_hopi_s context, sci_session_s session, String entity_str) throws HopiException;
}
