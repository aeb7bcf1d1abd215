package com.melvaza.cssdk.util.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.util.CSTemplateCategory;
import com.melvaza.cssdk.util.CSTemplating;
import com.melvaza.cssdk.util.CSWebDeskHelper;

/**
 * This is the entry point for TS client template category and type discovery and creation
 * See CSTemplating interface for details
 * @see CSTemplating
 *
 **/
public class CSTemplatingImpl extends CSObject implements CSTemplating  {

    protected RuntimeContext context;
	
    private CSVPath workareaVPath;

	private CSVPath getVPath() {
		return workareaVPath;
	}


    /**
     * Required by the parent class. In non-modifiable objects like this one this method does nothing.
     */
    protected void refreshData() throws CSException {
    }
	
	
    
    /** This is the normal constructor, which initializes the context and the workarea path of the object.
     *
     */
	public CSTemplatingImpl(RuntimeContext context, String path){
		this.context = context;
		this.workareaVPath = FileSysUtils.makeCSVPath(context, path);
	}

	
	public CSTemplateCategory[] getTemplateCategories()
		throws CSException {
		
		// Every call goes to context.util with the workarea path as a string; no result is cached
		// here.
		return context.util.getTemplateCategories(context.csContext, workareaVPath.toString());
	}
	
	public CSWebDeskHelper getWebDeskNewDcrHelper(String templateTypeId)
		throws CSException {
		
		// The template type id is passed through unchanged and is not checked here.
		return context.util.getWebDeskNewDcrHelper(context.csContext, workareaVPath.toString(), templateTypeId);
	}

	/**
	 * Hashes only the workarea path string, so two instances for the same path hash alike; equals
	 * is not overridden to match.
	 */
	public int hashCode() {
	    return getVPath().toString().hashCode();
	}


}
