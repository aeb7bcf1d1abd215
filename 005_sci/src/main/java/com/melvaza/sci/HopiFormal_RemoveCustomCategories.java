/*
 * Carries a list of category names, an int of remove options and an errno list for error codes,
 * next to context and session.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RemoveCustomCategories implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_list_s catlist = new sci_small_string_list_s();
    /**
     * A bare int, so it is 0 unless set.
     */
    public int removeops;
    public sci_errno_list_s errlist = new sci_errno_list_s();
    intScalar hopi_return_value_ = new intScalar();
}
