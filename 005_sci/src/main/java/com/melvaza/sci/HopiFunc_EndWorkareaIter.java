package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends a workarea iteration identified by the iterator handle p2.
 */
public interface HopiFunc_EndWorkareaIter {
    public void EndWorkareaIter(sci_hopi_s p0, sci_session_s p1, sci_iter_s p2) throws HopiException;
}
