/*
 * Single void method taking a sci_small_string_s name, one sci_user_attr_s and a long value; the
 * user is named by string here, not by sci_user_id_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeUserAttributes {
    void ChangeUserAttributes (sci_hopi_s hopi_p,
                               sci_session_s session_p,
                               sci_small_string_s name_p,
                               sci_user_attr_s user_attribute,
                               long user_attribute_value)
                               throws HopiException;
}
