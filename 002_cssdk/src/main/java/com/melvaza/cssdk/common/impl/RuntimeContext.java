/*
 * Holds a CSContext, seven service adapters, a server type and a user name. The constructor stores
 * each argument as given, with no null or range checks. Every field except csContext is final, so
 * only the context can be replaced after construction.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.adapter.access.AccessServiceAdapter;
import com.melvaza.cssdk.adapter.common.CommonServiceAdapter;
import com.melvaza.cssdk.adapter.filesys.FileServiceAdapter;
import com.melvaza.cssdk.adapter.filesysauth.FileSysAuthServiceAdapter;
import com.melvaza.cssdk.adapter.search.SearchServiceAdapter;
import com.melvaza.cssdk.adapter.util.UtilServiceAdapter;
import com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter;
import com.melvaza.cssdk.common.CSContext;

public class RuntimeContext 
{
	
	
	
	
	
	/**
	 * Public and not final, unlike the other fields, so any holder can swap the context later and
	 * every other holder of this instance sees the new one.
	 */
	public 			CSContext csContext;
	///
	/// Service adapters used by this context.
	///
    public final AccessServiceAdapter		access;
    public final FileServiceAdapter			filesys;
    public final FileSysAuthServiceAdapter	filesysauth;
    public final CommonServiceAdapter		commonservice;
    public final WorkflowServiceAdapter		workflow;
    public final SearchServiceAdapter		search;
    
    

    
    /**
     * The class defines WINDOWS_SERVER (0) and UNIX_SERVER (1) for this field, but the constructor
     * accepts any int.
     */
    public final int serverType;
    public final UtilServiceAdapter util;
	/**
	 * The user name associated with this context.
	 */
	public final String userName;

   
	    public static final int WINDOWS_SERVER = 0;
	/**
	 * Derived from WINDOWS_SERVER, so it is 1 and stays one above it if that value changes.
	 */
	public static final int UNIX_SERVER    = WINDOWS_SERVER +1;
    
    
    /**
     * The final fields get their only value here; util and serverType come after search, in a
     * different order from the field declarations.
     */
    public RuntimeContext(	CSContext csContext ,									
				AccessServiceAdapter access,
				FileServiceAdapter filesys,
				FileSysAuthServiceAdapter filesysauth,
				CommonServiceAdapter commonservice,
				WorkflowServiceAdapter  workflow,
				SearchServiceAdapter search,
				UtilServiceAdapter util,
				int serverType,
				String userName
				)
    {
	
	this.csContext = csContext;	
	this.access = access; 
	this.filesys = filesys;
	this.filesysauth = filesysauth;
	this.commonservice = commonservice;
	this.workflow = workflow;
	this.search = search;
	this.util = util;
	this.serverType = serverType;
	this.userName = userName;

    }

}
