/*
 * Exposes installation records from the common service as products, modules, service packs and
 * patches. Each method makes one service call and wraps each returned CSInstallationData in the
 * matching type. The context is fixed at construction, and no results are cached between calls.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInstallationInfo;
import com.melvaza.cssdk.common.CSModule;
import com.melvaza.cssdk.common.CSPatch;
import com.melvaza.cssdk.common.CSProduct;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSServicePack;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

/**
 * Installation information backed by the common service.
 */
public class CSInstallationInfoImpl implements CSInstallationInfo {

    protected RuntimeContext context;

    public CSInstallationInfoImpl(RuntimeContext context)
    {
        this.context = context;
    }

    public CSProduct[] getAllProducts() throws CSRemoteException, CSException
    {
		// Unlike the SDK objects above, these service calls take no session context.
		CSInstallationData[] installData = context.commonservice.getAllProducts();
	    // A null or empty service result is reported as null, never as an empty array, so callers
	    // need a null check.
	    if ( ( installData == null  ) || ( installData.length == 0 ) )
	    {
	        return null;
	    }

	    // The output array keeps the service's order and length, one wrapper per record.
	    CSProduct[] products = new CSProduct[installData.length];
	    for ( int i = 0; i < installData.length; i++ )
	    {
	        products[ i ] = new CSProductImpl( installData[ i ] );
	    }
	    return products;

    }

    public CSModule[] getAllModules(String productName) throws CSRemoteException,
            CSException
    {
        // Module records are fetched per product name, which is passed through unchanged.
        CSInstallationData[] installData = context.commonservice.getAllModules(productName);
        if ( ( installData == null  ) || ( installData.length == 0 ) )
        {
            return null;
        }
    
        CSModule[] modules = new CSModule[installData.length];
        for ( int i = 0; i < installData.length; i++ )
        {
            modules[ i ] = new CSModuleImpl( installData[ i ] );
        }
        return modules;

    }

    public CSProduct getProduct(String productName) throws CSRemoteException,
            CSException
    {
        // A single-record lookup; a null result means no such product and is returned as null.
        CSInstallationData installData = context.commonservice.getProduct(productName);
        if ( installData == null )
        {
            return null;
        }
        CSProduct product = new CSProductImpl( installData );
        return product;

    }

    public CSServicePack getServicePackLevel(String productName)
            throws CSRemoteException, CSException
    {
        // Null from the service means no service-pack data, and null is returned.
        CSInstallationData installData = context.commonservice.getServicePackLevel(productName);
        if ( installData == null )
        {
            return null;
        }
        CSServicePack sp  = new CSServicePackImpl( installData );
        return sp;
    }

    public CSPatch[] getAppliedPatches() throws CSRemoteException, CSException
    {
        // Same null-for-empty rule as the other array methods.
        CSInstallationData[] installData = context.commonservice.getAppliedPatches();
        if ( ( installData == null  ) || ( installData.length == 0 ) )
        {
            return null;
        }
    
        CSPatch[] patches = new CSPatch[installData.length];
        for ( int i = 0; i < installData.length; i++ )
        {
            patches[ i ] = new CSPatchImpl( installData[ i ] );
        }
        return patches;

    }
}
