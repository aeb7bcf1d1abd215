/*
 * Implements the client entry point by assembling one RuntimeContext from the service adapters,
 * the login context, the server OS type and the user name. The constructor may replace that
 * context with a recording wrapper when the cssdk.record.file system property is set. Most getters
 * build a new lightweight object that shares this context. Most lookups follow one pattern: a null
 * or empty key yields null, a forceValid or validate flag triggers a server check, and a not-found
 * exception becomes null while other CSExceptions propagate. endSession rebuilds the shared
 * context's CSContext, and isValid compares the context's expiration date with the current time.
 */
package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidRoleException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSRoleManager;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.impl.CSGroupImpl;
import com.melvaza.cssdk.access.impl.CSOperationImpl;
import com.melvaza.cssdk.access.impl.CSPrincipalManagerImpl;
import com.melvaza.cssdk.access.impl.CSRoleImpl;
import com.melvaza.cssdk.access.impl.CSRoleManagerImpl;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.access.impl.CSWindowsACEImpl;
import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.adapter.access.AccessServiceAdapter;
import com.melvaza.cssdk.adapter.common.CommonServiceAdapter;
import com.melvaza.cssdk.adapter.filesys.FileServiceAdapter;
import com.melvaza.cssdk.adapter.filesysauth.FileSysAuthServiceAdapter;
import com.melvaza.cssdk.adapter.impl.ExceptionTranslator;
import com.melvaza.cssdk.adapter.search.SearchServiceAdapter;
import com.melvaza.cssdk.adapter.util.UtilServiceAdapter;
import com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInstallationInfo;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSParseFile;
import com.melvaza.cssdk.common.CSParseFileImpl;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSRoot;
import com.melvaza.cssdk.filesys.CSStaging;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.filesys.impl.CSAreaRootDirImpl;
import com.melvaza.cssdk.filesys.impl.CSBranchImpl;
import com.melvaza.cssdk.filesys.impl.CSEditionImpl;
import com.melvaza.cssdk.filesys.impl.CSRootImpl;
import com.melvaza.cssdk.filesys.impl.CSStagingImpl;
import com.melvaza.cssdk.filesys.impl.CSStoreImpl;
import com.melvaza.cssdk.filesys.impl.CSWorkareaImpl;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.search.CSSearchEngine;
import com.melvaza.cssdk.search.impl.CSSearchEngineImpl;
import com.melvaza.cssdk.transform.OutputManager;
import com.melvaza.cssdk.transform.impl.GenerateOutputManager;
import com.melvaza.cssdk.transform.impl.PreviewOutputManager;
import com.melvaza.cssdk.util.CSTemplating;
import com.melvaza.cssdk.util.CSUrlsHelper;
import com.melvaza.cssdk.util.impl.CSTemplatingImpl;
import com.melvaza.cssdk.util.impl.CSUrlsHelperImpl;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.CSWorkflowEngine;
import com.melvaza.cssdk.workflow.impl.CSTaskImpl;
import com.melvaza.cssdk.workflow.impl.CSWorkflowEngineImpl;
import com.melvaza.cssdk.workflow.impl.CSWorkflowImpl;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;

import java.lang.reflect.Method;
import java.util.Date;

/**
 * Concretization of the client interface
 */
public class CSClientImpl implements CSClient {

    /**
     * Stored at construction; none of the methods shown read it.
     */
    protected final ExceptionTranslator exceptionTranslator;

    /**
     * Shared by every object this client creates, so replacing csContext inside it, as endSession
     * does, is seen by any later read of context.csContext.
     */
    protected RuntimeContext context;
    /**
     * Built once from the login user name and the final context, without asking the server whether
     * the user exists.
     */
    protected final CSUser user;

    /**
     * Stays null unless the record-file property is set and reflective construction succeeds; the
     * constructor checks only this field before wrapping.
     */
    static Object proxyFactory = null;
    static Method proxyFactoryMethod = null;

    static {
        // When a record file is configured, create the recording factory and its
        // getRecordingRuntimeContext method once & store them as static members of this class.
    	String recordFile = System.getProperty("cssdk.record.file");
    	// Both a missing property and an empty string disable recording, leaving both static
    	// fields null.
    	if (recordFile != null && recordFile.length() != 0) {
    		try {
       			// The recording class is loaded by name, so it needs to be on the classpath only
       			// when recording is enabled; any failure just prints a stack trace and class
       			// loading continues.
       			proxyFactory = Class.forName("com.melvaza.cssdk.replay.RecordingRuntimeContextFactory")
       				.getConstructor(new Class[] { String.class})
       				.newInstance(new Object[]{recordFile});
    			proxyFactoryMethod = proxyFactory.getClass().getMethod("getRecordingRuntimeContext",
       																	new Class[]{RuntimeContext.class});
    			System.out.println("Recording method logs to "+recordFile);
    		} catch (Exception e) { e.printStackTrace(); }
    	}
    }
    
    /**
     * Construct a new object with the specified services and login information
     * 
     * @param accessService The access service
     * @param fileService The filesystem service
     * @param fileSysAuthService The filesystem authorization service
     * @param commonService The common service
     * @param workflowService The workflow service 
     * @param searchService The search service
     * @param utilService The utility service
     * @param exceptionTranslator The exception translation adapter
     * @param loginInfo The login information for the service
     */
    public CSClientImpl(AccessServiceAdapter accessService, 
                        FileServiceAdapter    fileService,
                        FileSysAuthServiceAdapter fileSysAuthService,
                        CommonServiceAdapter  commonService,
                        WorkflowServiceAdapter workflowService,
                        SearchServiceAdapter  searchService,
                        UtilServiceAdapter    utilService,
                        ExceptionTranslator   exceptionTranslator,
                        CSLoginInfo           loginInfo)
    {

        // Default server OS type, used when the server cannot be asked
        int serverOsType = 1;

        // Retrieve the result of getServerOSType from the server
        try
        {
            // Locale is passed as its string form; if the call throws CSException the default of 1
            // is kept and construction carries on.
            serverOsType = accessService.getServerOSType(
                    loginInfo.getContext().getLocale().toString(),
                    loginInfo.getContext().getAppContext());
        }
        catch (CSException e)
        {
            e.printStackTrace();
        }

        // Bundles everything later calls need; getServerOSType above must run first because its
        // result is a constructor argument.
        RuntimeContext cxt = new RuntimeContext(loginInfo.getContext(),
                                                accessService,
                                                fileService,
                                                fileSysAuthService,
                                                commonService,
                                                workflowService,
                                                searchService,
                                                utilService,
                                                serverOsType,
                                                loginInfo.getUserName());
        // If the reflective invoke throws, cxt still holds the unwrapped context, and the finally
        // block stores whichever context is current, so the field is never left unset.
        try {
        	if (proxyFactory != null) {
        		cxt = (RuntimeContext) (proxyFactoryMethod.invoke(proxyFactory, new Object[] { cxt }));
        	}
        }
        catch (Exception e) {e.printStackTrace(); }
        finally {
        // Store the runtime context object that is passed around internally
        this.context = cxt;
        }
        
        // Assign exception translator 
        this.exceptionTranslator = exceptionTranslator;

    	// Created after this.context is assigned so the user object shares the possibly
    	// recording-wrapped context.
    	this.user = new CSUserImpl(this.context, loginInfo.getUserName());
    }

    /**
     * Returns the same instance every created object uses, including any recording wrapper.
     */
    public RuntimeContext getInternalContext() {
        return this.context;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#endSession()
     */
    public void endSession() {
        // Copies session string, server name, locale, app context and SSL key location into a new
        // CSContext, passes null as the fifth argument and the epoch, new Date(0), as the final
        // date, then swaps it into the shared context.
        context.csContext = new CSContext(context.csContext.getSessionString(),
                                          context.csContext.getServerName(),
                                          context.csContext.getLocale().toString(),
                                          context.csContext.getAppContext(),
                                          null, context.csContext.getSSLKeyLocation(),
                                          new Date(0));
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getBranch(com.melvaza.cssdk.filesys.CSVPath, boolean)
     */
    public CSBranch getBranch(CSVPath branchPath, boolean forceValid)
    throws CSException {
        // A null or empty path yields null without any server call.
        if (branchPath == null || branchPath.isEmpty()) {
            return null;
        }
        // Construction alone contacts nothing, so with forceValid false the branch is returned
        // even if no such path exists.
        CSBranchImpl branch = new CSBranchImpl(this.context, branchPath.toString());
        if (forceValid) {
            try {
                // A CSObjectNotFoundException becomes null; any other CSException from the check
                // propagates to the caller.
                branch.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return branch;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getContext()
     */
    public CSContext getContext() {
        // Read fresh from the shared context each time, so after endSession this returns the
        // rebuilt CSContext.
        return this.context.csContext;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getCurrentRole()
     */
    public String getCurrentRole() {
        // Returns null unconditionally in the code shown.
        return null;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getCurrentUser()
     */
    public CSUser getCurrentUser() {
        return this.user;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getEdition(com.melvaza.cssdk.filesys.CSVPath, boolean)
     */
    public CSEdition getEdition(CSVPath editionPath, boolean forceValid)
    throws CSException {
        if (editionPath == null || editionPath.isEmpty()) {
            return null;
        }
        // Same lookup pattern as getBranch: the edition is checked against the server only when
        // forceValid is true.
        CSEditionImpl edition = new CSEditionImpl(this.context, editionPath.toString());
        if (forceValid) {
            try {
                edition.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return edition;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getExpirationDate()
     */
    public Date getExpirationDate() {
        // Whatever date the current CSContext holds; isValid depends on it.
        return this.context.csContext.getExpirationDate();
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getRoot()
     */
    public CSRoot getRoot() {
        // A new object on each call; callers get distinct instances over the same shared context.
        return new CSRootImpl(this.context);
    }

    /**
     * Null or empty path gives null; with forceValid, a missing staging area also gives null.
     */
    public CSStaging getStaging(CSVPath stagingPath, boolean forceValid)
    throws CSException {
        if (stagingPath == null || stagingPath.isEmpty()) {
            return null;
        }
        CSStagingImpl staging = new CSStagingImpl(this.context, stagingPath.toString());
        if (forceValid) {
            try {
                staging.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return staging;
    }

    /**
     * Same pattern for stores: not-found maps to null, other CSExceptions propagate.
     */
    public CSStore getStore(CSVPath storePath, boolean forceValid)
    throws CSException {
        if (storePath == null || storePath.isEmpty()) {
            return null;
        }
        CSStoreImpl store = new CSStoreImpl(this.context, storePath.toString());
        if (forceValid) {
            try {
                store.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return store;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getTask(int)
     */
    public CSTask getTask(int taskId) throws CSException {
        // The workflow service is asked for a one-element id list, and only the first returned
        // record is used.
        try {
            CSTaskData taskInfo[] = this.context.workflow.getTasks(this.context.csContext, new int[]{taskId});
            // An empty result means the id matched no task.
            if (taskInfo.length == 0) {
                return null;
            }
            return CSTaskImpl.getTaskClient(this.context, taskInfo[0]);
        }
        catch (CSException e) {
            // Every CSException here, not just not-found, becomes null, so callers cannot tell a
            // service failure from a missing task.
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getTemplating(com.melvaza.cssdk.filesys.CSVPath, boolean)
     */
    public CSTemplating getTemplating(CSVPath path, boolean forceValid)
    throws CSException {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // look up the workarea first; templating needs a valid workarea.
        CSWorkarea wa = this.getWorkarea(path, forceValid);
        if (wa == null) {
            return null;
        }
        // Built from the original path string, not from the workarea object just fetched.
        return new CSTemplatingImpl(this.context, path.toString());
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getUser(java.lang.String, boolean)
     */
    public CSUser getUser(String userName, boolean forceValid)
    throws CSException {
        // Empty names are rejected before any server call, unlike getOperation and getRole.
        if (userName == null || userName.length() == 0) {
            return null;
        }
        if (forceValid) {
            try {
                // Validation fetches full user data; only CSInvalidUserException maps to null,
                // other CSExceptions propagate.
                CSUserData data = this.context.access.getUserData(this.context.csContext, userName);
                return new CSUserImpl(this.context, data);
            } catch (CSInvalidUserException e) {
                return null;
            }
        }
        // Unvalidated: the object carries only the name.
        return new CSUserImpl(this.context, userName);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getWorkarea(com.melvaza.cssdk.filesys.CSVPath, boolean)
     */
    public CSWorkarea getWorkarea(CSVPath workareaPath, boolean forceValid)
    throws CSException {
        if (workareaPath == null || workareaPath.isEmpty()) {
            return null;
        }
        // The workarea is checked against the server only when forceValid is true; a not-found
        // result becomes null.
        CSWorkareaImpl workarea = new CSWorkareaImpl(this.context, workareaPath.toString());
        if (forceValid) {
            try {
                workarea.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return workarea;
    }

    /**
     * No empty check, since the id is an int; any id, including 0 or a negative one, builds an
     * object and is checked only if forceValid is true.
     */
    public CSWorkflow getWorkflow(int jobId, boolean forceValid) throws CSException {
        CSWorkflowImpl workflow = new CSWorkflowImpl(this.context, jobId);
        if (forceValid) {
            try {
                workflow.forceValid();
            } catch (CSObjectNotFoundException e) {
                return null;
            }
        }
        return workflow;
    }

    /**
     * Each call yields a new engine over the shared context; the same holds for getSearchEngine
     * and getUrlsHelper.
     */
    public CSWorkflowEngine getWorkflowEngine() {
        return new CSWorkflowEngineImpl(this.context);
    }

    public CSSearchEngine getSearchEngine() {
        return new CSSearchEngineImpl(this.context);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#isValid()
     */
    public boolean isValid() {

        // Strictly after now: an expiration equal to the current millisecond already counts as
        // invalid.
        return getExpirationDate().after(new Date());
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getUrlsHelper()
     */
    public CSUrlsHelper getUrlsHelper() {
        return new CSUrlsHelperImpl(this.context);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getGroup(java.lang.String, boolean)
     */
    public CSGroup getGroup(String groupName, boolean forceValid)
            throws CSException
    {
        // Same pattern as getUser, with group data fetched only when forceValid is true.
        if (groupName == null || groupName.length() == 0) {
            return null;
        }
        if (forceValid) {
            try {
                // Only CSInvalidGroupException becomes null; other CSExceptions reach the caller.
                CSGroupData data = this.context.access.getGroupData(this.context.csContext, groupName);
                return new CSGroupImpl(this.context, data);
            } catch (CSInvalidGroupException e) {
                return null;
            }
        }
        return new CSGroupImpl(this.context, groupName);
    }

    public CSFile getFile(CSVPath path) throws CSException
    {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try
        {
            // Every trailing "/." is removed so equal paths compare equal below; for example
            // "a/b/./." loses "/." twice and becomes "a/b".
            String strPath = path.toString(); 

            // Trim trailing /. 
            while (strPath.endsWith("/.") && strPath.length() >= 2)
            {           
                strPath = strPath.substring(0, strPath.length() - 2); 
            }

            // The trimmed string is wrapped again so the area comparison uses the normalised path.
            path = new CSVPath(strPath);
            
            // The area itself is represented by its root directory
            if (path.equals(path.getArea()))
            {
                // When the path is exactly its area, "/." is added back so the object refers to
                // the area's root directory.
                path = path.concat("/.");
                CSAreaRootDirImpl area = new CSAreaRootDirImpl(context, path.toString());
                // Validated immediately; if the area does not exist, the CSObjectNotFoundException
                // is caught below and null is returned.
                area.forceValid();
                return area;
            }
            else
            {
                // For any other path, the file system service supplies basic data, and
                // FileSysUtils picks the concrete file object to build from it.
                return FileSysUtils.makeFileObject(context, this.context.filesys.getFileBasicData(this.context.csContext, path.toString()));
            }
        }
        catch (CSObjectNotFoundException e)
        {
            // Not-found from either branch becomes null; other CSExceptions propagate.
            return null;
        }
    }
    
    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getInstallationInfo()
     */
    public CSInstallationInfo getInstallationInfo() throws CSException
    {
        // A new installation-info view on each call; data is fetched only when its methods run.
        return new CSInstallationInfoImpl(context);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getRoleManager()
     */
    public CSRoleManager getRoleManager() throws CSException
    {
        return new CSRoleManagerImpl(context);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getPrincipalManager()
     */
    public CSPrincipalManager getPrincipalManager() throws CSException
    {
        return new CSPrincipalManagerImpl(context);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getOperation(java.lang.String, boolean)
     */
    public CSOperation getOperation(String string, boolean validate) throws CSException
    {
        // Without validation the name is wrapped unchecked, including a null or empty one.
        if( false == validate)
        {
            return new CSOperationImpl(context, string);
        }
        
        CSOperationData data;
        try
        {
            // Validation asks the access service for operation data; only
            // CSObjectNotFoundException maps to null.
            data = context.access.getOperationData(context.csContext, string);
            return new CSOperationImpl(context, data);
        }
        catch (CSObjectNotFoundException e)
        {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getRole(java.lang.String, boolean)
     */
    public CSRole getRole(String string, boolean validate) throws CSException
    {
        // As with getOperation, no null or empty check precedes the unvalidated path.
        if( false == validate)
        {
            return new CSRoleImpl(context, string);
        }
        
        CSRoleData data;
        try
        {
            // Roles are validated through lookupRole; only CSInvalidRoleException becomes null.
            data = context.access.lookupRole(context.csContext, string);
            return new CSRoleImpl(context, data);
        }
        catch (CSInvalidRoleException e)
        {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#createWindowsACE(com.melvaza.cssdk.access.CSPrincipal, int, int)
     */
    public CSWindowsACE createWindowsACE(CSPrincipal pal, int permissions, int folderMode) throws CSException
    {
        // The service is told whether the principal is a group; any other principal type is sent
        // as a non-group.
        boolean isGroup = false;
        if (pal instanceof CSGroup)
        {
            isGroup = true;
        }

        // Zero counts as valid; a negative permissions or folderMode value is rejected before the
        // service is called.
        if (permissions >= 0 && folderMode >= 0)
        {
            CSWindowsACEData data = context.filesysauth.createWindowsACE(context.csContext,
                                            pal.getName(), permissions, folderMode, isGroup);
            return new CSWindowsACEImpl(context, data);
        }
        else
        {
            throw new CSException(CSException.INVALID_INPUT_ERR, "Invalid permission or folderMode");
        }
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.common.CSClient#getTransformOutputManager(int, com.melvaza.cssdk.filesys.CSArea)
     */
    public OutputManager getTransformOutputManager(int mode, CSArea area)
            throws CSException
    {
        // mode 1 is preview; anything else generates output
        if (mode == 1)
        {
            // Only the preview manager receives the area; the generate manager built below ignores
            // the area argument.
            return new PreviewOutputManager(context, area);
        }
        
        return new GenerateOutputManager(context);
    }

    public CSParseFile getFileParser() throws CSException
    {
        CSParseFile fileParser = null;

        // Delegates to the parser class's getInstance; a null result is reported as a CSException
        // with code 0.
        fileParser = CSParseFileImpl.getInstance(context);
        if(fileParser == null)
            throw new CSException(0, "Faile to create CSParserFile object reference.");

        return fileParser;    
    }
}
