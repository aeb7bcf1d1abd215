package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * File name is passed as a StringScalar fname rather than a String; the tag is filled into tagp.
 */
public interface HopiFunc_FindTagByFileName {
    public void FindTagByFileName(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s directory, StringScalar fname, sci_tag_s tagp) throws HopiException;
}
