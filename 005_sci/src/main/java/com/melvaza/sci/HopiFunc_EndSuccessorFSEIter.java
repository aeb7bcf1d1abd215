package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends a successor FSE iteration; the iterator handle p2 is the one being
 * ended.
 */
public interface HopiFunc_EndSuccessorFSEIter {
    public void EndSuccessorFSEIter(sci_hopi_s p0, sci_session_s p1, sci_iter_s p2) throws HopiException;
}
