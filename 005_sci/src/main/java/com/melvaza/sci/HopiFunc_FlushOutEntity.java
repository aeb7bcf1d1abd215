package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Flushes the entity named by String entity_str; this signature has no output argument.
 */
public interface HopiFunc_FlushOutEntity {
    public void FlushOutEntity(sci_hopi_s context, sci_session_s session, String entity_str) throws HopiException;
}
