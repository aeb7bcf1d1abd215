/*
 * Gathers the inputs for sci_CreateBranch: server and archive ids, a sci_newbranchinfo_s infop and
 * a branch id. The constructor gives each its own object and creates the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateBranch.
 */
class HopiFormal_CreateBranch implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_newbranchinfo_s infop;
   /**
    * A separate sci_objid_s from server and archive, allocated here so it is not null from the
    * start.
    */
   public sci_objid_s branch;
   intScalar hopi_return_value_;

   HopiFormal_CreateBranch()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      infop = new sci_newbranchinfo_s();
      branch = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
