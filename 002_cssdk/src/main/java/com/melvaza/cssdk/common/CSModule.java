package com.melvaza.cssdk.common;

import java.util.Date;

/**
* Interface that represents a CS Module, an individual installable unit of
* software that may require more than a single servicepack to be installed.
*/
public interface CSModule extends CSInstallationObject
{
   /**
    * Returns the name.
    */
   String getName();

   /**
    * Returns the version.
    */
   String getVersion();

   /**
    * Returns the last update date.
    */
   Date getLastUpdateDate();

   /**
    * Returns the last updated by.
    */
   String getLastUpdatedBy();

}
