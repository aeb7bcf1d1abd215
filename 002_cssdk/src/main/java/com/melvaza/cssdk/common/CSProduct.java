package com.melvaza.cssdk.common;

import java.util.Date;

/**
 *  Interface that represents a TeamSite (or other Melvaza) product.
 */
public interface CSProduct extends CSInstallationObject
{
   /** Predefined key to indicate TeamSite install.
    */
   String TEAMSITE = "TeamSite";

   /** Name of product.*/
   String getName();

   /** Version number of the product. */
   String getVersion();

   /** Get last update date.*/
   Date getLastUpdateDate();

   /** Get name of last user who updated the server. */
   String getLastUpdatedBy();
}
