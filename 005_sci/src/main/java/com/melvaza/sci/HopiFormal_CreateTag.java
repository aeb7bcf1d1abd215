/*
 * Locates a directory for sci_CreateTag by server, archive, branch, area and directory ids. It
 * adds a StringScalar name, a sci_newtaginfo_s infop and a tag id, and allocates all of them here.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateTag.
 */
class HopiFormal_CreateTag implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s branch;
   public sci_objid_s area;
   public sci_objid_s directory;
   /**
    * A StringScalar holder built from an empty string, rather than a plain String like the names
    * in the workarea and symlink formals.
    */
   public StringScalar name;
   public sci_newtaginfo_s infop;
   public sci_objid_s tag;
   intScalar hopi_return_value_;

   HopiFormal_CreateTag()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      branch = new sci_objid_s();
      area = new sci_objid_s();
      directory = new sci_objid_s();
      name = new StringScalar("");
      infop = new sci_newtaginfo_s();
      tag = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
