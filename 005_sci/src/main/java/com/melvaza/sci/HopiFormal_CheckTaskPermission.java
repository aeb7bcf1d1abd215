/*
 * Carries a user id, an operation, an int taskID and a status object for sci_CheckTaskPermission,
 * with no vpath target. The intScalar result is returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckTaskPermission.
 */
class HopiFormal_CheckTaskPermission implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   public int taskID;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   /**
    * Allocates the object fields and the result holder, but leaves taskID alone, so it starts at
    * 0.
    */
   HopiFormal_CheckTaskPermission()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      userid = new sci_user_id_s();
      operation = new sci_small_string_s();
      status = new sci_perm_status_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
