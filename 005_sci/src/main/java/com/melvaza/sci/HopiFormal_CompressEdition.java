/*
 * Names an edition for sci_CompressEdition by server, archive and edition ids, and adds an int
 * compressing value. getReturnValObj exposes the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CompressEdition.
 */
class HopiFormal_CompressEdition implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s edition;
   /**
    * Not set by the constructor, so it is 0 unless the caller assigns it.
    */
   public int compressing;
   intScalar hopi_return_value_;

   HopiFormal_CompressEdition()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      edition = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
