/*
 * Combines a vpath object with an int jobID for sci_CheckPermissionInJobContext. All object fields
 * are allocated up front, and the result is an intScalar exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckPermissionInJobContext.
 */
class HopiFormal_CheckPermissionInJobContext implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   public sci_vpath_s object;
   /**
    * Primitive and absent from the constructor, so it defaults to 0.
    */
   public int jobID;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   HopiFormal_CheckPermissionInJobContext()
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
