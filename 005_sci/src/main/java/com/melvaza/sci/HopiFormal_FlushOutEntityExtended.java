/*
 * Has the same field layout as the plain flush formal: context, session and a String entity_str go
 * in, and an integer status comes out. Only the class differs, so the call it is paired with
 * decides what happens.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FlushOutEntityExtended implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public String              entity_str;           // IN
    HopiFormal_FlushOutEntityExtended()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        entity_str          = "";
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
