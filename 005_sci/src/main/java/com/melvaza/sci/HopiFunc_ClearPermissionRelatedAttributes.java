/*
 * Declares a void method taking only a hopi handle, session and one sci_vpath_s, with
 * HopiException as its declared failure path.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ClearPermissionRelatedAttributes {
    void ClearPermissionRelatedAttributes (sci_hopi_s hopi_p,
                                           sci_session_s session_p,
                                           sci_vpath_s vpath_p)
                                           throws HopiException;
}
