/*
 * Pairs an int workflow and a String attributes with an intScalar task and a StringScalar
 * errorstring for sci_CreateTask. The intScalar result sits alongside them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateTask.
 */
class HopiFormal_CreateTask implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public int workflow;
   public String attributes;
   /**
    * A second intScalar, separate from hopi_return_value_, and not the one getReturnValObj
    * returns.
    */
   public intScalar task;
   public StringScalar errorstring;
   intScalar hopi_return_value_;

   HopiFormal_CreateTask()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      attributes = "";
      task = new intScalar();
      errorstring = new StringScalar("");
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
