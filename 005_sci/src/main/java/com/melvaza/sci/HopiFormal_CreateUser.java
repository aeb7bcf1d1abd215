/*
 * Groups a small-string user, an int userkind, a small-string userdbid and a sci_user_attr_s for
 * sci_CreateUser. The intScalar result is given by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateUser.
 */
class HopiFormal_CreateUser implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_small_string_s user;
   /**
    * Skipped by the constructor, so it is 0 until set.
    */
   public int userkind;
   public sci_small_string_s userdbid;
   public sci_user_attr_s attributes;
   intScalar hopi_return_value_;

   HopiFormal_CreateUser()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      user = new sci_small_string_s();
      userdbid = new sci_small_string_s();
      attributes = new sci_user_attr_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
