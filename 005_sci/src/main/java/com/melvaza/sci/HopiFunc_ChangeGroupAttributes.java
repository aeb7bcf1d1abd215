/*
 * One void method taking a group name, a single sci_group_attr_s and a long value after hopi
 * handle and session, with no flags or list argument.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeGroupAttributes {
    void ChangeGroupAttributes (sci_hopi_s hopi_p,
                                sci_session_s session_p,
                                sci_small_string_s name_p,
                                sci_group_attr_s group_attribute,
                                long group_attribute_value)
                                throws HopiException;
}
