package com.melvaza.cssdk.common.pvt;

import java.util.Date;

/**
 * This class has all information about Service pack or server installation.
 * This contains information like the date when it got installed the version 
 * etc.
 */
public class CSInstallationData
{
	//visible name of the entity.
	protected String visibleName;
	//name of the entity
	protected String name;
	//the the place where installation is made
	protected String installHome;
	//the date on which the installation is made.
	protected Date installDate;
	//who has done the installation
	protected String installBy;
	//the uninstaller
	protected String uninstaller;
	//version of the entity
	protected String version;
	//the last date on which the update is happened.
	protected Date lastUpdateDate;
	//who has updated the entity last time
	protected String lastUpdatedBy;

        //Product name to which this service pack is applied
        protected String productNameForSP;

        //an unique identifier which is used to uniquely identifies the installation.
        // this is not the human friendly name.
        protected String id;

        //the name of the product with service pack on which this SP is based on.
        protected String baseServicePackName;

        /**
	 * Constructor 
         */
        public CSInstallationData()
        {
        }
        /**
	 * Constructor 
	 * 
	 * @param visibleName The name of the entity which is used to indentify for 
	 * display purpose.
	 * @param name The name of the entity which is used to identify in 
	 * programmatic id.
	 *  @param installHome the place where installation was happen.
	 * @param installDate the date on which installation was done.
	 * @param installBy who has performed the installation.
	 * @param uninstaller on invoked the uninstall program will be called 
	 * to uninstall the entity.
	 * @param version the vesrion number of the entity.
	 * @param lastUpdateDate the last date on which the update is 
	 * performed on the entity.
	 * @param lastUpdatedBy who has performed the last update.
	 * @param productNameForSP the product which has this service pack.
	 * @param id the unique identifier to identify the entity in the program.
	 * @param baseServicePackName the name of the base service pack.
         */
	public CSInstallationData( String visibleName,String name,
								String installHome,
								Date installDate,
								String installBy,
								String uninstaller,
								String version,
								Date lastUpdateDate,
								String lastUpdatedBy,
								String productNameForSP,
								String id,
								String baseServicePackName )
	{
		// Fields are stored as given; the Date objects are kept by reference, so later changes by
		// the caller show through the getters.
		this.visibleName = visibleName;
		this.name = name;
		this.installHome = installHome;
		this.installDate = installDate;
		this.installBy = installBy;
		this.uninstaller = uninstaller;
		this.version  =version;
		this.lastUpdateDate = lastUpdateDate;
		this.lastUpdatedBy = lastUpdatedBy;

                this.productNameForSP = productNameForSP ;
                this.id = id;

                this.baseServicePackName = baseServicePackName;
	}

	/**
	* Returns the name used to identify the entity to display to the user.
	*/
	public String getVisibleName()
	{
		return visibleName;
	}

	/**
	 * Returns the installation home for the entity.
	 */
	public String getInstallHome()
	{
		return installHome;
	}

	/**
	 * Returns the date on which the installation is made.
	 */
	public Date getInstallDate()
	{
		return installDate;
	}

	/**
	 * Returns who performed this installation.
	 */
	public String getInstallBy()
	{
		return installBy;
	}

	/**
	 * Returns the uninstaller.
	 */
	public String getUninstaller()
	{
		return uninstaller;
	}

	/**
	 * Returns the name of the entity used to identify it programmatically.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the last date on which an update is made for the entity.
	 */
	public Date getLastUpdateDate()
	{
		return lastUpdateDate;
	}

	/**
	 * Returns who performed the last update.
	 */
	public String getLastUpdatedBy()
	{
		return lastUpdatedBy;
	}

	/**
	 * Returns the version of the entity.
	 */
	public String getVersion()
	{
		return version;
	}

        /**
	 * Returns for the unique identifier for the entity.
	 */
        public String getId()
        {
            return id;
        }

        /**
         * Returns the name of the base service pack of the product which had
         * this service pack.
         * @return the name of the base service pack.
         */
        public String getBaseServicePackName()
        {
            // Returns baseServicePackName as stored; the local variable has no effect on the
            // result.
            String result = null;
            result = baseServicePackName;
            return result;
        }

        /* if this data is being retrieved for service pack then this value
         * tells on which product this service pack is applied to. */
        public String getProductNameForSP()
        {
            return productNameForSP;
        }
}
