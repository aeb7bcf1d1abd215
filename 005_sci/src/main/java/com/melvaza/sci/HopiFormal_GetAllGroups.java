/*
 * Takes only context and session as inputs. groupinfolist receives the groups and
 * hopi_return_value_ the status, and the constructor creates both outputs.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllGroups implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_groupinfolist_s groupinfolist;     // OUT
    HopiFormal_GetAllGroups()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        groupinfolist       = new sci_groupinfolist_s();
        hopi_return_value_ = new intScalar();

    }
    /**
     * Returns the status holder as an Object; cast it to intScalar to read it.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
