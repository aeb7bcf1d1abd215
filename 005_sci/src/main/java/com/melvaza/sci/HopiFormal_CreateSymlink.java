/*
 * Holds the sci_CreateFSE inputs plus a String linkname for sci_CreateSymlink. Every field is
 * allocated, and linkname begins empty.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateSymlink.
 */
class HopiFormal_CreateSymlink implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_newfseinfo_s infop;
   /**
    * A plain String, unlike the StringScalar name in the tag formal.
    */
   public String linkname;
   public sci_objid_s fse;
   intScalar hopi_return_value_;

   HopiFormal_CreateSymlink()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      infop = new sci_newfseinfo_s();
      linkname = "";
      fse = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
