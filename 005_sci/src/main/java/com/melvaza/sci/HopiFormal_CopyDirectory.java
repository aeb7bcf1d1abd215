/*
 * Holds the inputs for sci_CopyDirectory: a srcdir id, a sci_newfseinfo_s newdirinfo and a jobid
 * id, beside the usual server and archive ids. The constructor allocates each of them together
 * with the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CopyDirectory.
 */
class HopiFormal_CopyDirectory implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s srcdir;
   public sci_newfseinfo_s newdirinfo;
   /**
    * In this position the job is a sci_objid_s, where the copy-file formal has a newfse id
    * instead.
    */
   public sci_objid_s jobid;
   intScalar hopi_return_value_;

   HopiFormal_CopyDirectory()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      srcdir = new sci_objid_s();
      newdirinfo = new sci_newfseinfo_s();
      jobid = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
