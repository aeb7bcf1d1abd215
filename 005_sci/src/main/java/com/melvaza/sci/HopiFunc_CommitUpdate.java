/*
 * One-method interface with the same five parameters as the commit-submit callback: hopi handle,
 * session, and archive, branch and edition ids.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CommitUpdate {
    void CommitUpdate (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_objid_s archive_p,
                       sci_objid_s branch_p,
                       sci_objid_s edition_p)
                       throws HopiException;
}
