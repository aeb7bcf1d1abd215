/*
 * Wraps one installation record and exposes the fields shared by every installation type, reading
 * each value from the record on demand.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSInstallationObject;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

import java.util.Date;

/**
*  Description  abstract of a CSInstallationObject object.
* 
*/
public class CSInstallationObjectImpl implements CSInstallationObject {

    /**
     * Read directly by subclasses for their type-specific fields.
     */
    protected CSInstallationData data;

    public CSInstallationObjectImpl(CSInstallationData data)
    {
        this.data = data;
    }

    public String getVisibleName()
    {
        return data.getVisibleName();
    }

    public String getInstallHome()
    {
        return data.getInstallHome();
    }

    /**
     * Reads the record's getInstallBy value.
     */
    public String getInstalledBy()
    {
        return data.getInstallBy();
    }

    public Date getInstallDate()
    {
        return data.getInstallDate();
    }

    public String getUninstaller()
    {
        return data.getUninstaller();
    }

}
