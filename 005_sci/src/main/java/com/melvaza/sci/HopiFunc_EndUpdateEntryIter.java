package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends an update-entry iteration identified by the iterator handle iter.
 */
public interface HopiFunc_EndUpdateEntryIter {
    public void EndUpdateEntryIter(sci_hopi_s hopi_s, sci_session_s session, sci_iter_s iter) throws HopiException;
}
