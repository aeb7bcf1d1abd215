/*
 * Shaped like the custom-categories formal but takes a sci_operation_info_list_s oplist. Here
 * errlist comes before overwrite_exist, the reverse of the field order in that formal.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateCustomUserOperations.
 */
class HopiFormal_CreateCustomUserOperations implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_operation_info_list_s oplist;
   public sci_errno_list_s errlist;
   public int overwrite_exist;
   intScalar hopi_return_value_;

   /**
    * Allocates both lists and the result holder, while overwrite_exist stays 0.
    */
   HopiFormal_CreateCustomUserOperations()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      oplist = new sci_operation_info_list_s();
      errlist = new sci_errno_list_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
