package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type that ends a tag iteration identified by the iterator handle iter.
 */
public interface HopiFunc_EndTagIter {
    public void EndTagIter(sci_hopi_s hopi_instance, sci_session_s session, sci_iter_s iter) throws HopiException;
}
