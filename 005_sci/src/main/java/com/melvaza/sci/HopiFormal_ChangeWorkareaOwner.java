/*
 * Groups the inputs of one sci_ChangeWorkareaOwner call into public fields that are all allocated
 * up front. An intScalar result holder sits beside them, and getReturnValObj hands it out.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_ChangeWorkareaOwner.
 */
class HopiFormal_ChangeWorkareaOwner implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s workarea;
   public sci_user_id_s newowneruserid;
   intScalar hopi_return_value_;

   /**
    * Allocates every field, so a caller can fill in members of each object without first checking
    * for null.
    */
   HopiFormal_ChangeWorkareaOwner()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      workarea = new sci_objid_s();
      newowneruserid = new sci_user_id_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
