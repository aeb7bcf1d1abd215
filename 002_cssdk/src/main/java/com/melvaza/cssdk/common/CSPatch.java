package com.melvaza.cssdk.common;

/**
*  Interface that represents a patch, a change made to a CSModule.
*/
public interface CSPatch extends CSInstallationObject
{

   /**
    * Identifier of this patch.
    */
   String getID();

   /**
    * Base service pack.
    */
   String getBaseServicePackName();
}
