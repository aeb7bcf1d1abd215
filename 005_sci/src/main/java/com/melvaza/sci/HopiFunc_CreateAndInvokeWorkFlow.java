/*
 * Declares one void CreateAndInvokeWorkFlow operation that takes hopi and session, then a large
 * string, an int, a sci_workflow_s and a small string, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateAndInvokeWorkFlow
{
  public abstract void CreateAndInvokeWorkFlow(sci_hopi_s hopi, sci_session_s session, sci_large_string_s largeString, int intValue, sci_workflow_s workflow, sci_small_string_s smallString)
    throws HopiException;
}
