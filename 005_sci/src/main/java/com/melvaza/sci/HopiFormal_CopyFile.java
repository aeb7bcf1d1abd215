/*
 * Holds the inputs for sci_CopyFile: a srcfile id, a sci_newfseinfo_s newfileinfo and a newfse id,
 * together with server and archive ids. The constructor allocates each one, and getReturnValObj
 * gives the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CopyFile.
 */
class HopiFormal_CopyFile implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s srcfile;
   public sci_newfseinfo_s newfileinfo;
   /**
    * Allocated up front like the inputs, so it is a distinct sci_objid_s from srcfile.
    */
   public sci_objid_s newfse;
   intScalar hopi_return_value_;

   HopiFormal_CopyFile()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      srcfile = new sci_objid_s();
      newfileinfo = new sci_newfseinfo_s();
      newfse = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
