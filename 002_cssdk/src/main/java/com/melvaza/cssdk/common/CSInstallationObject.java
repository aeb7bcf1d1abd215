package com.melvaza.cssdk.common;

import java.util.Date;

/**
 * Interface for encapsulating the Product installation info.
 *
 */

public interface CSInstallationObject
{
    /**
     * Gets the visible name of the object.
     * @return <code>String</code> the name of the object
     */
    public String getVisibleName();

    /**
     * Gets the object's installation home directory.
     * @return <code>String</code> the home directory
     */
    public String getInstallHome();

    /**
     * Gets an Instance of <code>Date</code> representing the installation date.
     * @return an Instance of <code>Date</code> representing the installation date.
     */
    public Date getInstallDate();

    /**
     * Gets who installed the product
     * @return <code>String</code> the installer
     */
    public String getInstalledBy();

    /**
     * Gets the uninstaller location of the product
     * @return <code>String</code> uninstaller location
     */
    public String getUninstaller();
}
