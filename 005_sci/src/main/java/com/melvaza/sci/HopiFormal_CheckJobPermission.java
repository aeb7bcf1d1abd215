/*
 * Bundles a user id, an operation, an int job id and a status object for sci_CheckJobPermission.
 * The intScalar result is what getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckJobPermission.
 */
class HopiFormal_CheckJobPermission implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   /**
    * Not set by the constructor, so it stays 0 until a caller assigns it.
    */
   public int jobID;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   HopiFormal_CheckJobPermission()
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
