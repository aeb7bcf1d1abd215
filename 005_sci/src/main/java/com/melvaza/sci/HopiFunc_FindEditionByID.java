package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the edition is filled into sci_edition_s editionp.
 */
public interface HopiFunc_FindEditionByID {
    public void FindEditionByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s edition, sci_edition_s editionp) throws HopiException;
}
