package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;

/**
 * <code>CSWorkflowEngine</code> queries, creates and terminates workflows
 * and looks up their tasks.
 * */
public
interface CSWorkflowEngine
{
    
    /** Finds workflows that match the specified query.  
     *  @param query
     *  @return workflows matching the query
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    
    public abstract CSWorkflow[] getWorkflowsByQuery( String query )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;;

    /** Finds workflows that match the specified query.  
     *  @param query
     *  @param start position to start in matching dataset
     *  @param count max number of workflows to return
     *  @return Iterator which can be used to retrieve the workflows.
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSIterator getWorkflowsByQuery( String query, int start, int count )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;

    /** Finds workflows that match the specified query.  
     *  @param query
     *  @param start position to start in matching dataset
     *  @param count max number of workflows to return
     *  @param ops operations wanted on the query
     *  @return Iterator which can be used to retrieve the workflows.
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSIterator getWorkflowsByQuery( String query, int start, int count, CSOperation ops[] )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;

    
    /** Returns workflow objects for the workflow ids passed in.
     * 
     * 
     *  @param ids an array containing unique workflow IDs
     *  @return an array containing corresponding workflows associated with the ids
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSWorkflow[] getWorkflows( int ids[] )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    
    /** Returns the CSWorkflow object based on workflow id.
     * 
     *  @param id workflow id
     *  @return workflow object
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     * 
     */

    public abstract CSWorkflow getWorkflow( int id )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    
    /** Finds tasks matching the query string. 
     *  @param query
     *  @return array of task objects representing result set associated with the query
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException 
     *  @throws CSException  
     */
    public abstract CSTask[] getTasksByQuery( String query )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;

    /** Finds tasks matching the query string. 
     *  @param query
     *  @param start
     *  @param count
     *  @return iterator over the matching tasks
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException 
     *  @throws CSException  
     * 
     */

    public abstract CSIterator getTasksByQuery( String query, int start, int count )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;

    /** Finds tasks matching the query string. 
     *  @param query
     *  @param start
     *  @param count
     *  @param ops operations wanted on the query
     *  @return iterator over the tasks associated with the query
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidQueryException
     *  @throws CSExpiredSessionException 
     *  @throws CSException  
     */

    public abstract CSIterator getTasksByQuery( String query, int start, int count, CSOperation ops[] )
        throws CSAuthorizationException, CSRemoteException, CSInvalidQueryException, CSExpiredSessionException, CSException;

    
    /** Retrieves the task objects associated with the task ids passed in. 
     *  @param ids array of unique task ids
     *  @return array of task objects corresponding to the task ids entered
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSTask[] getTasks( int ids[] )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    /** Returns the CSTask object based on task id.
     *  @param id task id
     *  @return CSTask object
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSTask getTask( int id )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;


    /** Creates a new workflow.
     *  @param name
     *  @return workflow object representing new workflow
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract CSWorkflow createWorkflow( String name )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;


    /** Creates a new workflow that will be a nested workflow off the parent workflow task id.
     *  @param name
     *  @param parentTaskId
     *  @return workflow object representing new workflow 
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSWorkflow createNestedWorkflow( String name, int parentTaskId )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    
    /** Retrieves the tasks in which the file is associated with
     *  @param file
     *  @return array of task ids
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSInvalidVPathException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract int[] getRelatedTaskIdsForFile( CSFile file ) 
        throws CSAuthorizationException, CSRemoteException, CSInvalidVPathException, CSExpiredSessionException, CSException;
    
    /** Retrieves the tasks in which each file in a given set of files
     *  is associated with
     *  @param files the files to search 
     *  @return array of file to task ids maps
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSFileToTaskIdsMap[] getRelatedTaskIdsForFiles( CSFile files[] )
        throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    /** Terminates a workflow.
     *  @param workflowId
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException     
     */
    public abstract void terminateWorkflow( int workflowId )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    
}
