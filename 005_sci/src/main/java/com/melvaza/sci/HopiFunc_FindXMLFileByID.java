package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the XML file is filled into sci_xmlfile_s p5.
 */
public interface HopiFunc_FindXMLFileByID {
    public void FindXMLFileByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_xmlfile_s p5) throws HopiException;
}
