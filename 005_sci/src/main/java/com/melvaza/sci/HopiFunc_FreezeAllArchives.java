package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Applies to all archives and takes only an int p2 after the handles.
 */
public interface HopiFunc_FreezeAllArchives {
    public void FreezeAllArchives(sci_hopi_s p0, sci_session_s p1, int p2) throws HopiException;
}
