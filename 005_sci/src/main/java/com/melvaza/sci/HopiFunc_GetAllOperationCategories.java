package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Category names go into the string list category_list; it also takes an int category_type.
 */
public interface HopiFunc_GetAllOperationCategories {
    public void GetAllOperationCategories(sci_hopi_s context, sci_session_s session, sci_small_string_list_s category_list, int category_type) throws HopiException;
}
