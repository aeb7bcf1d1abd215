package com.melvaza.cssdk.common;

/**
 * Interface that represents a service pack, a set of modules and/or patches to be 
 * loaded as one unit.
 */
public interface CSServicePack extends CSInstallationObject
{
   /**
    * Returns the name.
    */
   String getName();

   /** Name of the product. */
   String getProductName();
}
