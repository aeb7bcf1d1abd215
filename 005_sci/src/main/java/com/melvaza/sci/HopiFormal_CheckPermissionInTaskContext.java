/*
 * Mirrors the job-context formal but takes an int taskID. The user, operation, object and status
 * are allocated in the constructor, and the intScalar result is reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckPermissionInTaskContext.
 */
class HopiFormal_CheckPermissionInTaskContext implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   public sci_vpath_s object;
   /**
    * Left at the Java default of 0 until the caller sets it, and no object is allocated for it.
    */
   public int taskID;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   HopiFormal_CheckPermissionInTaskContext()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      userid = new sci_user_id_s();
      operation = new sci_small_string_s();
      object = new sci_vpath_s();
      status = new sci_perm_status_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
