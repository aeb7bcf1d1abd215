package com.melvaza.cssdk.util;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * This is the entry point for TS client template category and type discovery and creation
 *
 * <p><b>DCR Templating</b></p>
 * <p>The <code>CSTemplating</code> interface allows TeamSite client applications to enumerate template
 * categories and to get the helper structure for creating DCRs.</p>
 *
 **/

public interface CSTemplating extends CSCacheableObject {

	/**
	 * @return array of CSTemplateCategory objects
	 *
	 * Use this method to get all template categories of the workarea.
	 *
	 **/
	public CSTemplateCategory[] getTemplateCategories()
		throws  CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

	/**
	 *
	 * @param templateTypeId CSTemplateType ID
	 * @return CSWebDeskHelper structure for DCR creation
	 *
	 * Use this method to get a CSWebDeskHelper structure for a type to create a DCR of that type.
	 *
	 **/
	public CSWebDeskHelper getWebDeskNewDcrHelper(String templateTypeId)
		throws  CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;


}
