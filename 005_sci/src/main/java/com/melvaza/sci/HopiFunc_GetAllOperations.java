package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Operation names go into the string list p2; it also takes an int p3.
 */
public interface HopiFunc_GetAllOperations {
    public void GetAllOperations(sci_hopi_s p0, sci_session_s p1, sci_small_string_list_s p2, int p3) throws HopiException;
}
