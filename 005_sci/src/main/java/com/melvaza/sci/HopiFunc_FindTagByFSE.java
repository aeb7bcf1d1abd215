package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Takes four object ids, an int areacid and an extra objid fse, then fills the tag into sci_tag_s tagp.
 */
public interface HopiFunc_FindTagByFSE {
    public void FindTagByFSE(sci_hopi_s hopi_instance, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s area, int areacid, sci_objid_s fse, sci_tag_s tagp) throws HopiException;
}
