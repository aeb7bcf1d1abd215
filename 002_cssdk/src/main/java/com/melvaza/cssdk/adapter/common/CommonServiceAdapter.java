/*
 * Declares lookups that return CSInstallationData for products, modules, patches and service
 * packs, plus a CSNameValuePair lookup keyed by server, object and user names. None of these
 * methods takes a CSContext, and each may throw CSException.
 */
package com.melvaza.cssdk.adapter.common;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSInstallationData;

public interface CommonServiceAdapter {

    CSInstallationData[] getAllModules(String product) throws CSException;

    CSInstallationData[] getAllProducts() throws CSException;

    CSInstallationData[] getAppliedPatches() throws CSException;

    CSNameValuePair[] getNameValuePair(String serverName, String objectName, String userName) throws CSException;

    CSInstallationData getProduct(String product) throws CSException;

    CSInstallationData getServicePackLevel(String servicePack) throws CSException;
}
