/*
 * Relates two ids, container and containee, within one server and archive for sci_ContainsXMLFile.
 * It also has an int recursive input and an intScalar contains that is separate from the intScalar
 * return value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_ContainsXMLFile.
 */
class HopiFormal_ContainsXMLFile implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s container;
   public sci_objid_s containee;
   public int recursive;
   /**
    * A second intScalar, distinct from hopi_return_value_, and never the one getReturnValObj
    * returns.
    */
   public intScalar contains;
   intScalar hopi_return_value_;

   HopiFormal_ContainsXMLFile()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      container = new sci_objid_s();
      containee = new sci_objid_s();
      contains = new intScalar();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
