/*
 * Installation record for a patch, adding its id and the name of the service pack it is based on.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSPatch;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

/**
 *  Description  abstraction of a CSPatchImpl object.
 */
public class CSPatchImpl extends CSInstallationObjectImpl implements CSPatch
{
    public CSPatchImpl(CSInstallationData data)
    {
        super(data);
    }

    public String getID()
    {
        return data.getId();
    }
      
    public String getBaseServicePackName()
    {
        return data.getBaseServicePackName();
    }
}
