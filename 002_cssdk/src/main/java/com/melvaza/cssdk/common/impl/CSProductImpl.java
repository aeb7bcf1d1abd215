/*
 * Installation record for a product, adding name, version and last-update details on top of the
 * shared installation fields, all read from the wrapped data.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSProduct;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

import java.util.Date;

/**
 * An installed product.
 */

public class CSProductImpl extends CSInstallationObjectImpl implements
        CSProduct
{

    public CSProductImpl(CSInstallationData data)
    {
        super(data);
    }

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
