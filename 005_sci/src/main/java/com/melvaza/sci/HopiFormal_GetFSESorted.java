/*
 * Bundles GetFSESorted inputs: server and archive ids, a sci_fsesort_info_s, a plain int index
 * that is 0 until set, and a preallocated sci_sortedfse_batch_s, beside the intScalar that
 * getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetFSESorted
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_fsesort_info_s sort_infop = new sci_fsesort_info_s();
    public int index;
    public sci_sortedfse_batch_s sortedfses_p = new sci_sortedfse_batch_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
