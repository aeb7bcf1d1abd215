/*
 * One void method pairing a role name with a single sci_role_attr_s and a long value after hopi
 * handle and session, mirroring the group and user attribute callbacks.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeRoleAttributes {
    void ChangeRoleAttributes (sci_hopi_s hopi_p,
                               sci_session_s session_p,
                               sci_small_string_s name_p,
                               sci_role_attr_s role_attribute,
                               long role_attribute_value)
                               throws HopiException;
}
