/*
 * Names two entries for sci_CompareFSE, each by an fse id and an area id. Alongside them sit three
 * sci_fse_s objects and a longScalar changefound. The constructor allocates all thirteen fields,
 * so none starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Wrapper class to hold formal parameters and return value for sci_CompareFSE.
 */
class HopiFormal_CompareFSE implements HopiFormal
{
   public sci_hopi_s context;
   public sci_session_s session;
   public sci_objid_s server;
   public sci_objid_s archive;
   public sci_objid_s fse1;
   public sci_objid_s area1;
   public sci_objid_s fse2;
   public sci_objid_s area2;
   /**
    * Three sci_fse_s objects, one more than the id pairs above, each a separate instance.
    */
   public sci_fse_s fse1p;
   public sci_fse_s fse2p;
   public sci_fse_s fse3p;
   /**
    * A longScalar, unlike the intScalar used for the return value.
    */
   public longScalar changefound;
   intScalar hopi_return_value_;

   HopiFormal_CompareFSE()
   {
      context = new sci_hopi_s();
      session = new sci_session_s();
      server = new sci_objid_s();
      archive = new sci_objid_s();
      fse1 = new sci_objid_s();
      area1 = new sci_objid_s();
      fse2 = new sci_objid_s();
      area2 = new sci_objid_s();
      fse1p = new sci_fse_s();
      fse2p = new sci_fse_s();
      fse3p = new sci_fse_s();
      changefound = new longScalar();
      hopi_return_value_ = new intScalar();
   }

   public Object getReturnValObj()
   {
      return hopi_return_value_;
   }
}
