/*
 * Collects the inputs for sci_CreateGroup: a group name as sci_small_string_s, a sci_group_attr_s
 * and three sci_small_string_list_s values. The intScalar result sits beside them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateGroup.
 */
class HopiFormal_CreateGroup implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_small_string_s group;
   public sci_group_attr_s attributes;
   public sci_small_string_list_s include_groups;
   public sci_small_string_list_s users;
   public sci_small_string_list_s admins;
   intScalar hopi_return_value_;

   /**
    * Gives each of the three lists its own instance, so filling users never touches include_groups
    * or admins.
    */
   HopiFormal_CreateGroup()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      group = new sci_small_string_s();
      attributes = new sci_group_attr_s();
      include_groups = new sci_small_string_list_s();
      users = new sci_small_string_list_s();
      admins = new sci_small_string_list_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
