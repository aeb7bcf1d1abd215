/*
 * Single void method taking archive, branch and edition ids after hopi handle and session; its
 * parameter list matches the commit-update callback.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CommitSubmit {
    void CommitSubmit (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_objid_s archive_p,
                       sci_objid_s branch_p,
                       sci_objid_s edition_p)
                       throws HopiException;
}
