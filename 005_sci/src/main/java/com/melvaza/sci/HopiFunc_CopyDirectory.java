/*
 * Declares a void method taking branch, reference edition and current edition ids, a
 * sci_newfseinfo_s and an fse id after hopi handle and session; HopiException is declared.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CopyDirectory {
    void CopyDirectory (sci_hopi_s hopi_p,
                        sci_session_s session_p,
                        sci_objid_s branch_p,
                        sci_objid_s refEdition_p,
                        sci_objid_s curEdition_p,
                        sci_newfseinfo_s info_p,
                        sci_objid_s fse_p)
                        throws HopiException;
}
