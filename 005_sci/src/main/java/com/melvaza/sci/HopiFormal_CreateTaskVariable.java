/*
 * Holds an int taskID, String key and value, and a StringScalar errorstring for
 * sci_CreateTaskVariable. The intScalar result is reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateTaskVariable.
 */
class HopiFormal_CreateTaskVariable implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public int taskID;
   public String key;
   public String value;
   public StringScalar errorstring;
   intScalar hopi_return_value_;

   /**
    * Sets key and value to empty strings and leaves taskID at 0.
    */
   HopiFormal_CreateTaskVariable()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      key = "";
      value = "";
      errorstring = new StringScalar("");
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
