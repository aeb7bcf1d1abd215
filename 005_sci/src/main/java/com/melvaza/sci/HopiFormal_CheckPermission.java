/*
 * Shaped like the job and task permission formals, but the target is a sci_vpath_s object rather
 * than an int id. The constructor allocates every field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckPermission.
 */
class HopiFormal_CheckPermission implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   public sci_vpath_s object;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   HopiFormal_CheckPermission()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      userid = new sci_user_id_s();
      operation = new sci_small_string_s();
      object = new sci_vpath_s();
      status = new sci_perm_status_s();
      hopi_return_value_ = new intScalar();
   }

   /**
    * Returns the intScalar holder itself typed as Object, not the int it holds.
    */
   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
