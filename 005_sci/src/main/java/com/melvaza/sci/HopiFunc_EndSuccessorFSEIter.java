package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends a successor FSE iteration; the iterator handle iter is the one being
 * ended.
 */
public interface HopiFunc_EndSuccessorFSEIter {
    public void EndSuccessorFSEIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException;
}
