/*
 * Targets one file by server, archive and file ids for sci_CreateEA, and adds a String eaname and
 * an int forcespill. The intScalar result comes from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateEA.
 */
class HopiFormal_CreateEA implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s file;
   public String eaname;
   public int forcespill;
   intScalar hopi_return_value_;

   HopiFormal_CreateEA()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      file = new sci_objid_s();
      // Starts as an empty String rather than null, as every String field in these formals does.
      eaname = "";
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
