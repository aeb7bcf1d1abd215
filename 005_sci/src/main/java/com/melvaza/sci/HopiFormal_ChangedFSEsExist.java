/*
 * Carries the arguments for sci_ChangedFSEsExist in public fields, with an intScalar result
 * reached through getReturnValObj. The constructor allocates the object fields, while the long and
 * int fields start at zero.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_ChangedFSEsExist.
 */
class HopiFormal_ChangedFSEsExist implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s dir1;
   public sci_objid_s dir2;
   public long changestoinclude;
   public int recurse;
   public sci_predicate_s predicate;
   /**
    * Held in a longScalar instance, unlike the plain long changestoinclude, and allocated in the
    * constructor so it is not null once the object is built.
    */
   public longScalar changesfound;
   intScalar hopi_return_value_;

   HopiFormal_ChangedFSEsExist()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      dir1 = new sci_objid_s();
      dir2 = new sci_objid_s();
      predicate = new sci_predicate_s();
      changesfound = new longScalar();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
