package com.melvaza.cssdk.common;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSRoleManager;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSRoot;
import com.melvaza.cssdk.filesys.CSStaging;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.search.CSSearchEngine;
import com.melvaza.cssdk.transform.OutputManager;
import com.melvaza.cssdk.util.CSTemplating;
import com.melvaza.cssdk.util.CSUrlsHelper;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.CSWorkflowEngine;

import java.util.Date;

/**
 * <p>This is the representation of all operations that can be executed through
 * a session with the SDK server. Before any of these operations are available,
 * a connection (session) must be established using an implementing class of this interface.
 * </p>
 *
 * <p>The session should always be terminated by calling the endSession() method.
 * A valid client can be checked using the CSClient.isValid method.
 * </p>
 *
 * <p>Only objects associated with this client should be used in
 * SDK method calls on that client.</p>
 */

public interface CSClient {

    /**
     * Get the branch specified by vPath.
     * If the branch is not found and the create flag is set to <tt>true</tt>,
     * a new branch is created at the specified vPath.
     *
     * @param vPath CSVPath The VPATH of the branch
     * @param create boolean
     *          If <tt>true</tt>, create the branch when not found.<br/>
     *          If <tt>false</tt> the branch is not created.<br/>
     *
     * @return CSBranch
     *           The new or existing branch
     * @throws com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
    public CSBranch getBranch(CSVPath vPath, boolean create)
        throws CSAuthorizationException, CSExpiredSessionException, 
		       CSRemoteException, CSException;


    /**
    * This method retrieves the context of the client. The context contains information about the client used to
    * construct the actual call to the SDK server.
    * @return CSContext
    */
	public CSContext getContext();

    /**
     * Get the edition specified by the vPath.
     * If the edition is not found and the create flag is set to <tt>true</tt>, a new edition is created.
     * @param area CSVPath specifying the VPATH of the edition
     * @param create boolean
     *          If <tt>true</tt>, create the edition if it doesn't exist.<br/>
     *          If <tt>false</tt> the edition is not created.<br/>
     *
     * @return CSEdition
     *          The new or existing edition
     * @exception com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @exception com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
    public CSEdition getEdition(CSVPath area, boolean create)
        throws CSAuthorizationException, CSExpiredSessionException, 
		       CSRemoteException, CSException;

    /**
     * Get a group with a specified name. If the group does not exist and the create parameter is set to
     * <tt>true</tt>, a new one with the specified name is created and returned.
     * @param name - the name of the group.
     * @param create - Flag denoting whether the group should be created if it does not exist.
     * @return CSGroup
     *            The specified group
     * @throws com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSException
     */
    public CSGroup getGroup(String name, boolean create) 
		throws CSAuthorizationException, CSExpiredSessionException, 
		       CSRemoteException, CSException;


    /**
     * Get the file specified by the vpath.
     *
     * @param vPath CSVPath the VPATH of the file
     * @return CSFile
     *  		The existing file
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSException
     */
    public CSFile getFile(CSVPath vPath)
        throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;
    /**
     * Get the instance of CSRoot
     *
     * @return CSRoot
     * 		the root object used through the session
     */
    public CSRoot getRoot();

    /**
     * Get or create the staging area specified by the vPath.
     *
     * @param vPath CSVPath of the staging area
     * @param create boolean
     *            If <tt>true</tt>, create the staging area if it doesn't exist.<br/>
     *            If <tt>false</tt> the staging area is not created.
     * @return CSStaging
     *   new or existing staging area
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSException
     */
    public CSStaging getStaging(CSVPath vPath, boolean create)
        throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;

    /** 
     * Returns an existing or newly created Store object given a vPath.
     *
     * @param area CSVPath a valid Area Path
     * @param create boolean
     *      If <tt>true</tt> create the store if it doesn't exist.<br/>
     *      If <tt>false</tt> the store is not created.<br/>
     * @return CSStore
     *      An instance of an existing or new store.
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSException
     */
    public CSStore getStore(CSVPath area, boolean create)
        throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;

    /**
     * Get a task with the specified id.
     *
     * @param id the task id
     * @return CSTask - task associated with id
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSRemoteException
     *    	Failure retrieving specified task
     * @throws CSException
     */
    public CSTask getTask(int id)
        throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;
    
    /**
     * Returns the CSTemplating object for the given area
     * 
     * @param area -- VPath
     * @param addCredentials - Flag
     * @return CSTemplating
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSException
     */
    public CSTemplating getTemplating( CSVPath area, boolean addCredentials )
     throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;

    /** Get the user with a specified user name.
     * If the user is not found and the create flag is set to <tt>true</tt> then a new user with the specified name is created.<br/>
     * @param name - name of the user to get.
     * @param create - boolean If <tt>true</tt>, create the new user with the 
     *               specified name if it does not exist.<br/>
     *               If <tt>false</tt> the user is not created.<br/>
     * @return CSUser
     *           The new or existing user
     * @throws com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
	public CSUser getUser(String name, boolean create) 
		throws CSAuthorizationException, CSExpiredSessionException, 
		       CSRemoteException, CSException;


    /**
     * Get or create a workarea object on the server according to the vPath.
     * @param vPath CSVPath The VPATH of the workarea
     * @param create boolean Create workarea if it doesn't exist.<br/>
     *
     * @return CSWorkarea
     *  a new or existing workarea
     * @exception com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @exception com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
    public CSWorkarea getWorkarea(CSVPath vPath, boolean create)
        throws CSAuthorizationException, CSExpiredSessionException,
		       CSRemoteException, CSException;

    /**
     * Get the workflow with the specified id. If the create parameter is set to <tt>true</tt> and the workflow does not exist,
     * a new workflow is created and returned.
     * @param id The workflow id.
     * @param create Flag denoting whether the workflow should be created if it does not exist.
     * @return CSWorkflow
     *            The specified workflow
     * @exception CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @exception com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @exception com.melvaza.cssdk.access.CSAuthorizationException
     *    	Failure due to lack of permissions
     * @throws CSException
     */
	public CSWorkflow getWorkflow(int id, boolean create) 
		throws CSAuthorizationException, CSExpiredSessionException, 
		       CSRemoteException, CSException;


    /**
    * Get the CSWorkflowEngine of this client.
    *
    * @return the CSWorkflowEngine for the currently logged in user
    */
    public CSWorkflowEngine getWorkflowEngine();

    /**
    * Get the search engine of this client.
    * 
    * @return the CSSearchEngine for this Client.
    */
     public CSSearchEngine getSearchEngine(); 

    /**
     * This function returns whether the client is valid.
     * @return boolean - Flag denoting if the client is valid.
     */
    public boolean isValid();


    /**
     * Closes the server session.
     */
    public void endSession();


    /** 
     * gets the date on which the session expires.
     * @return Date
     * The date and time on which the session expires. */
    public Date getExpirationDate();

    /**
     * Get the current CSUser
     *
     * @return the current CSUser
     */
    public CSUser getCurrentUser();

    /**
     * Get the current role
     *
     * @return the current role of the session
     */
    public String getCurrentRole();

    /**
     * Returns an initialized Urls helper object for this client
     * @return CSUrlsHelper
     */
    public CSUrlsHelper getUrlsHelper();
    
    /**
     * Get an instance of <code>CSInstallationInfo</code> that gives access to the Product Installation information
     * @return <code>CSInstallationInfo</code>, an instance of 
     * <code>CSInstallationInfo</code> that gives access to 
     * the Product Installation information
     * @throws CSException
     */
    public CSInstallationInfo getInstallationInfo() throws CSException;

    /**
     * Gets the role manager.
     * @return <code>CSRoleManager</code>, the role manager for the session.
     * @throws CSException
     */
    public CSRoleManager getRoleManager() throws CSException;

    /**
     * Gets the principal manager.
     * @return <code>CSPrincipalManager</code>, the principal manager for the 
     *                                          session.
     * @throws CSException
     */
    public CSPrincipalManager getPrincipalManager() throws CSException;
    /**
     * Get the operation with a specified name.
     * If the operation is not found and the create flag is set to <tt>true</tt> then a new operation with the specified name is created.<br/>
     * @param name - Operation name.
     * @param create - boolean If <tt>true</tt>, create the new operation with the
     *               specified name if it does not exist.<br/>
     *               If <tt>false</tt> the operation is not created.<br/>
     * @return CSOperation
     *           The new or existing operation
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
	public CSOperation getOperation(String name, boolean create)
		throws CSExpiredSessionException, CSRemoteException, CSException;

    /**
     * Get the role with a specified name.
     * If the role is not found and the create flag is set to <tt>true</tt> then a new role with the specified name is created.<br/>
     * @param name - role name.
     * @param create - boolean If <tt>true</tt>, create the new role with the
     *               specified name if it does not exist.<br/>
     *               If <tt>false</tt> the role is not created.<br/>
     * @return CSRole
     *           The new or existing role
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException
     *    	Failure due to expired session
     * @throws CSRemoteException
     *    	Any other errors that occurred on the server environment
     * @throws CSException
     */
	public CSRole getRole(String name, boolean create)
		throws CSExpiredSessionException, CSRemoteException, CSException;
    /**
     * Returns a windows ACE for the given principal, ACE type and mask.
     * @return The Windows specific ACE
     */
    public CSWindowsACE createWindowsACE(CSPrincipal principal,
                                         int acetype,
                                         int mask) throws CSUnsupportedOpException, CSException;

    /** Return an output manager of the given type for the given area.
     * 
     * @param type - int
     *                    Output manager type
     * @param area
     * 
     * @return the OutputManager instance found
     * 
     * @throws CSException
    */
    public OutputManager getTransformOutputManager(int type, CSArea area) throws CSException;
    
    
    /** To get the file parser
     *
     * @return CSParseFile
     * @throws CSException
     */
     public CSParseFile getFileParser() throws CSException;

}
