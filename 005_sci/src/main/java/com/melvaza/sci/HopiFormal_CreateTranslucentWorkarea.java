/*
 * Carries the inputs for sci_CreateTranslucentWorkarea: server, archive and branch ids, a String
 * name and label, a user-id owner, a group-id group and a workareap id. Every one of them is
 * allocated in the constructor.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CreateTranslucentWorkarea.
 */
class HopiFormal_CreateTranslucentWorkarea implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s branch;
   public String name;
   public String label;
   public sci_user_id_s owner;
   public sci_group_id_s group;
   public sci_objid_s workareap;
   intScalar hopi_return_value_;

   /**
    * Both String fields start empty, and each id, owner and group gets a fresh object, so no field
    * is null after construction.
    */
   HopiFormal_CreateTranslucentWorkarea()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      branch = new sci_objid_s();
      name = "";
      label = "";
      owner = new sci_user_id_s();
      group = new sci_group_id_s();
      workareap = new sci_objid_s();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
