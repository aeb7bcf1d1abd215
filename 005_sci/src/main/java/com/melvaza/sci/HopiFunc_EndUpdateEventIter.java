package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends an update-event iteration identified by the iterator handle iter.
 */
public interface HopiFunc_EndUpdateEventIter {
    public void EndUpdateEventIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException;
}
