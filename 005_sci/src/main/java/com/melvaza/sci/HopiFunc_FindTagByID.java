package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the tag is filled into sci_tag_s tagp.
 */
public interface HopiFunc_FindTagByID {
    public void FindTagByID(sci_hopi_s hopi_instance, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s tag, sci_tag_s tagp) throws HopiException;
}
