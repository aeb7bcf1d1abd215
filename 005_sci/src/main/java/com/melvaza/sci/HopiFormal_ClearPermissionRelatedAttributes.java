/*
 * Holds only a context, a session and one vpath object for sci_ClearPermissionRelatedAttributes.
 * Beside them is the intScalar result that getReturnValObj gives out.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_ClearPermissionRelatedAttributes.
 */
class HopiFormal_ClearPermissionRelatedAttributes implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_vpath_s object;
   intScalar hopi_return_value_;

   /**
    * Allocates all four fields, so none is null after construction.
    */
   HopiFormal_ClearPermissionRelatedAttributes()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      object = new sci_vpath_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
