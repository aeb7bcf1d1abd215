/*
 * Holds server, archive and jobid ids for sci_CommitUpdate, with the same fields as the
 * CommitSubmit formal. The intScalar result is reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CommitUpdate.
 */
class HopiFormal_CommitUpdate implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s jobid;
   intScalar hopi_return_value_;

   /**
    * Gives each id its own sci_objid_s and creates the result holder.
    */
   HopiFormal_CommitUpdate()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      jobid = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
