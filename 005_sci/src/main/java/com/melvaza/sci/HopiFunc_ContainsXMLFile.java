/*
 * One void method taking a destination object, parent and relative id triple, an edition id, an
 * int unused_flag and an intScalar result_p after hopi handle and session; being void, any answer
 * must come back through an argument such as result_p or as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_ContainsXMLFile {
    void ContainsXMLFile (sci_hopi_s hopi_p,
                          sci_session_s session_p,
                          sci_objid_s dest_p,
                          sci_objid_s dest_parent_p,
                          sci_objid_s dest_relative_p,
                          sci_objid_s edition_p,
                          int unused_flag,
                          intScalar result_p)
                          throws HopiException;
}
