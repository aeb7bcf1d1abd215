/*
 * Parameter set for completing a workflow: workflowID picks the workflow and errorstring receives
 * any error text, alongside the integer status.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_FinishCreatingWorkFlow implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public int                 workflowID;           // IN
    public StringScalar        errorstring;          // OUT
    HopiFormal_FinishCreatingWorkFlow()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        // Set to 0 explicitly, which is also Java's default for an int field, so an ID the caller
        // never assigns stays 0.
        workflowID          = 0;
        errorstring       = new StringScalar("");
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
