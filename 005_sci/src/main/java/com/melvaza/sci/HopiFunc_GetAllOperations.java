package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Operation names go into the string list oplist; it also takes an int operation_type.
 */
public interface HopiFunc_GetAllOperations {
    public void GetAllOperations(sci_hopi_s context, sci_session_s session, sci_small_string_list_s oplist, int operation_type) throws HopiException;
}
