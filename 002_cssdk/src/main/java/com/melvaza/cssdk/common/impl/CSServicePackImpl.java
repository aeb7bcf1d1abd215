/*
 * Installation record for a service pack, adding its name and the product it belongs to.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSServicePack;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

/**
 *  Description  abstract of a CSServicePackImpl object.
 *
 */
public class CSServicePackImpl extends CSInstallationObjectImpl implements
        CSServicePack
{
    public CSServicePackImpl(CSInstallationData data)
    {
        super(data);
    }

    public String getName()
    {
        return data.getName();
    }

    /**
     * The product name comes from the record's service-pack-specific field, not from getName.
     */
    public String getProductName()
    {
        return data.getProductNameForSP();
    }
}
