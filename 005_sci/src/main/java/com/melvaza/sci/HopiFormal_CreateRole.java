/*
 * Collects a role name, a sci_role_attr_s and three sci_small_string_list_s values for
 * sci_CreateRole. Its layout matches the group formal, with include_roles, delegable_roles and
 * operations in place of that formal's lists.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateRole.
 */
class HopiFormal_CreateRole implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_small_string_s role;
   public sci_role_attr_s attributes;
   public sci_small_string_list_s include_roles;
   public sci_small_string_list_s delegable_roles;
   public sci_small_string_list_s operations;
   intScalar hopi_return_value_;

   /**
    * Allocates each list separately so that none of the three shares an instance, then creates the
    * intScalar result.
    */
   HopiFormal_CreateRole()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      role = new sci_small_string_s();
      attributes = new sci_role_attr_s();
      include_roles = new sci_small_string_list_s();
      delegable_roles = new sci_small_string_list_s();
      operations = new sci_small_string_list_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
