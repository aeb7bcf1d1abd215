/*
 * Holds two sci_vpath_s targets, together with the user, operation and status, for
 * sci_CheckPermissionForTwoObjects. The constructor allocates all of them as well as the intScalar
 * result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CheckPermissionForTwoObjects.
 */
class HopiFormal_CheckPermissionForTwoObjects implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_user_id_s userid;
   public sci_small_string_s operation;
   public sci_vpath_s object;
   /**
    * Second target, allocated separately from object, so the two paths are never the same instance
    * at construction.
    */
   public sci_vpath_s object2;
   public sci_perm_status_s status;
   intScalar hopi_return_value_;

   HopiFormal_CheckPermissionForTwoObjects()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      userid = new sci_user_id_s();
      operation = new sci_small_string_s();
      object = new sci_vpath_s();
      object2 = new sci_vpath_s();
      status = new sci_perm_status_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
