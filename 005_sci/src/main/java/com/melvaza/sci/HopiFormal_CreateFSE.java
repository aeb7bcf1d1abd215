/*
 * Holds the inputs for sci_CreateFSE: server and archive ids, a sci_newfseinfo_s infop and an fse
 * id. This is the same set the symlink formal uses, minus linkname, and each field is allocated in
 * the constructor.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateFSE.
 */
class HopiFormal_CreateFSE implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_newfseinfo_s infop;
   /**
    * Allocated here like the inputs rather than left null.
    */
   public sci_objid_s fse;
   intScalar hopi_return_value_;

   HopiFormal_CreateFSE()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      infop = new sci_newfseinfo_s();
      fse = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
