package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup that also takes an int includedeletions; the found id is written into sci_objid_s fse.
 */
public interface HopiFunc_FindFSEByName {
    public void FindFSEByName(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s directory, String name, int includedeletions, sci_objid_s fse) throws HopiException;
}
