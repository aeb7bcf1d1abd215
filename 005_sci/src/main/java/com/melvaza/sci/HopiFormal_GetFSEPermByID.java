/*
 * Carries GetFSEPermByID arguments: archive and fseid ids, a plain int maxlen left at 0 until set,
 * and a StringScalar outstring, with an intScalar returned through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetFSEPermByID
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s fseid = new sci_objid_s();
    public int maxlen;
    public StringScalar outstring = new StringScalar("");

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
