/*
 * Carries a large-string job_spec, an int parent_task, a sci_workflow_s and a small-string
 * errorstring for sci_CreateAndInvokeWorkFlow. The intScalar result is reached through
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateAndInvokeWorkFlow.
 */
class HopiFormal_CreateAndInvokeWorkFlow implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_large_string_s job_spec;
   /**
    * The only primitive field here; the constructor skips it, so it is 0 by default.
    */
   public int parent_task;
   public sci_workflow_s workflow;
   public sci_small_string_s errorstring;
   intScalar hopi_return_value_;

   HopiFormal_CreateAndInvokeWorkFlow()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      job_spec = new sci_large_string_s();
      workflow = new sci_workflow_s();
      errorstring = new sci_small_string_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
