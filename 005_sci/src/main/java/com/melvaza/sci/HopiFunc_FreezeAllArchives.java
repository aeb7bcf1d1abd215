package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Applies to all archives and takes only an int freezeSeconds after the handles.
 */
public interface HopiFunc_FreezeAllArchives {
    public void FreezeAllArchives(sci_hopi_s context, sci_session_s session, int freezeSeconds) throws HopiException;
}
