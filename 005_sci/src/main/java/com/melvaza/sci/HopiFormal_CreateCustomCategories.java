/*
 * Pairs a sci_operation_category_list_s catlist with a sci_errno_list_s errlist and an int
 * overwrite_exist value for sci_CreateCustomCategories. The intScalar result sits beside them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateCustomCategories.
 */
class HopiFormal_CreateCustomCategories implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_operation_category_list_s catlist;
   /**
    * Declared between the two lists but not set in the constructor, so it starts at 0.
    */
   public int overwrite_exist;
   public sci_errno_list_s errlist;
   intScalar hopi_return_value_;

   HopiFormal_CreateCustomCategories()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      catlist = new sci_operation_category_list_s();
      errlist = new sci_errno_list_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
