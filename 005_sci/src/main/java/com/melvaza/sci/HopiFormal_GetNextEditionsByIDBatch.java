/*
 * Bundles GetNextEditionsByIDBatch arguments: archive and branch ids, plain int initialfirst and
 * published_editions, a currid id, a long in_batchsize and a preallocated sci_editionarray_s,
 * beside the intScalar returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetNextEditionsByIDBatch
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s branch = new sci_objid_s();
    public int initialfirst;
    public sci_objid_s currid = new sci_objid_s();
    public int published_editions;
    public long in_batchsize;
    public sci_editionarray_s array_out = new sci_editionarray_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
