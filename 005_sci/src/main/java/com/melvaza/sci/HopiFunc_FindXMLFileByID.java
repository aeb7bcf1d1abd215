package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the XML file is filled into sci_xmlfile_s xmlfile.
 */
public interface HopiFunc_FindXMLFileByID {
    public void FindXMLFileByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_xmlfile_s xmlfile) throws HopiException;
}
