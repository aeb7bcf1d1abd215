/*
 * Pairs a list of permission entries to remove with the version path of the object they apply to.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RemovePermissionEntry implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /**
     * Created empty at construction, like object.
     */
    public sci_perm_entry_list_s entries = new sci_perm_entry_list_s();
    public sci_vpath_s object = new sci_vpath_s();
    intScalar hopi_return_value_ = new intScalar();
}
