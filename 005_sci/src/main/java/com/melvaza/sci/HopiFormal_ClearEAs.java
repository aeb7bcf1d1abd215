/*
 * Identifies one file for sci_ClearEAs by three sci_objid_s values: server, archive and file. It
 * carries no other input, and the intScalar result comes back through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_ClearEAs.
 */
class HopiFormal_ClearEAs implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s file;
   intScalar hopi_return_value_;

   /**
    * Creates a fresh sci_objid_s for each id, so the three never share an instance.
    */
   HopiFormal_ClearEAs()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      file = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
