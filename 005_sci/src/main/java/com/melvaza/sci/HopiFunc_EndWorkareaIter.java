package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends a workarea iteration identified by the iterator handle iter.
 */
public interface HopiFunc_EndWorkareaIter {
    public void EndWorkareaIter(sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException;
}
