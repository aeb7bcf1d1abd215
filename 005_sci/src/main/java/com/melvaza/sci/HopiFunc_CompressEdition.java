/*
 * Single void method taking source, relative and destination ids after hopi handle and session,
 * with int flags placed last and no user id.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CompressEdition {
    void CompressEdition (sci_hopi_s hopi_p,
                          sci_session_s session_p,
                          sci_objid_s src_p,
                          sci_objid_s relative_p,
                          sci_objid_s dest_p,
                          int flags)
                          throws HopiException;
}
