/*
 * Installation record for a module, adding name, version and last-update details to the shared
 * installation fields.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSModule;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

import java.util.Date;

/**
 * An installed module.
 */
public class CSModuleImpl extends CSInstallationObjectImpl implements CSModule {

    public CSModuleImpl(CSInstallationData data)
    {
        super(data);
    }

    /**
     * Each getter reads the wrapped record on every call, with no copy kept.
     */
    public String getName()
    {
        return data.getName();
    }

    public String getVersion()
    {
        return data.getVersion();
    }

    public Date getLastUpdateDate()
    {
        return data.getLastUpdateDate();
    }

    public String getLastUpdatedBy()
    {
        return data.getLastUpdatedBy();
    }
}
