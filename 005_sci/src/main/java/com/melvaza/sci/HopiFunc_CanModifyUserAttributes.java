/*
 * Declares one void method taking a target user id with a sci_user_attr_type_list_s and a
 * sci_bool_list_s after hopi handle and session, with no flags argument.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanModifyUserAttributes {
    void CanModifyUserAttributes (sci_hopi_s hopi_p,
                                  sci_session_s session_p,
                                  sci_user_id_s target_p,
                                  sci_user_attr_type_list_s types_p,
                                  sci_bool_list_s bools_p)
                                  throws HopiException;
}
