package com.melvaza.cssdk.common;

/**
 * An interface that provides access to the product installation info.
 *
 */

public interface CSInstallationInfo {

    /**
     * Every lookup here may go to the server, so each can fail with CSRemoteException.
     */
    public CSProduct[] getAllProducts() throws CSRemoteException, CSException;

    public CSModule[] getAllModules(String partialModuleName) throws CSRemoteException, CSException;

    public CSProduct getProduct(String productName) throws CSRemoteException, CSException;

    // Get Service Pack info on a single product by specifying the product-name
    public CSServicePack getServicePackLevel(String productName) throws CSRemoteException, CSException;

    public CSPatch[] getAppliedPatches() throws CSRemoteException, CSException;


}
