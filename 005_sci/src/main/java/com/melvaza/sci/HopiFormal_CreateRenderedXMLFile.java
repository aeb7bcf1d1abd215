/*
 * Names an xmlfile and a dstdir by sci_objid_s within a server and archive for
 * sci_CreateRenderedXMLFile. It adds a String filename and a long rendermask, and carries a
 * newfile id that is allocated up front like the rest.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateRenderedXMLFile.
 */
class HopiFormal_CreateRenderedXMLFile implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s xmlfile;
   public sci_objid_s dstdir;
   public String filename;
   /**
    * The only primitive field here; it is not set in the constructor, so it is 0 unless assigned.
    */
   public long rendermask;
   public sci_objid_s newfile;
   intScalar hopi_return_value_;

   HopiFormal_CreateRenderedXMLFile()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      xmlfile = new sci_objid_s();
      dstdir = new sci_objid_s();
      filename = "";
      newfile = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
