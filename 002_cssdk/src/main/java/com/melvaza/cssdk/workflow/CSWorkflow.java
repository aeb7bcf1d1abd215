package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 *  <code>CSWorkflow</code> represents a workflow on the server.
 *  A workflow consist of tasks and internal properties.
 *
 */
public interface CSWorkflow extends CSCacheableObject
{
    
    /** Returns an array of <code>CSTask</code> objects.
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
                    
    public abstract CSTask[] getTasks()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Get the value of workflow variables.  Names must be valid workflow variable names.
     *  @param names variable names
     *  @return array of variables (nvpairs)
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     * 
     */
     
    public abstract CSNameValuePair[] getVariables( String names[] )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Get the value of single workflow variable.  Name must a be valid workflow variable name.
     *  @param name variable name
     *  @return variable value
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    
    public abstract String getVariable( String name)
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;


    /** Sets variables for the workflow, overriding previous ones.
     *  @param params array of nvpairs, each representing a variable
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract void setVariables( CSNameValuePair params[] )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Sets a single variable for the workflow. 
     *  @param name variable name
     *  @param value variable value
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract void setVariable( String name, String value)
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Removes the specified variables from the workflow.
     *  @param names variable names
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract void deleteVariables( String names[] )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Removes the specified variable from the workflow. 
     *  @param name variable name
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract void deleteVariable( String name )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns the workflow id.  
     *  @return this workflow's id
     */
    
    public abstract int getId();
    
    /** Returns the owner of the workflow.  
     *  @return the user which owns the workflow
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSUser getOwner()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns the creator of the workflow.  
     *  @return the user which created the workflow
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract CSUser getCreator()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;


    /** getDescription returns the description of this workflow.
     *  @return the workflow description
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract String getDescription()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** getName returns the name of this workflow.
     *  @return the workflow name
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     * 
     */
    public abstract String getName()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    

    /** Returns the active attribute of this workflow.
     *  @return active state 
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract boolean isActive()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    /** getActivationDate returns the activation date of this workflow 
     *  @return the date and time when the workflow was activated.
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract Date getActivationDate()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    /** Returns parent task id if workflow is a sub-workflow.
     *  @return parent task id
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract int getParentTaskId()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns the parent task of workflow if the workflow is a sub-workflow.  
     *  @return parent task
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    
    public abstract CSTask getParentTask()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
        
    
    /** Terminates the workflow.
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    
    public abstract void terminate()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns array of Comment objects, some could be associated with tasks, some not.
     *  @return array of comments on this workflow
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException
     */
    public abstract CSComment[] getComments()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns array of WorkflowEvent objects.  
     *  @return array of events about workflow
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract CSWorkflowEvent[] getEvents() 
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Returns a workflow event associated with this workflow
        that fits the given criteria.
        
        @param name    the event name
        @param date    the event date
        @param maxEvents max number of events to consider
        @return an event about workflow
        @throws CSAuthorizationException
        @throws CSRemoteException
        @throws CSObjectNotFoundException
        @throws CSExpiredSessionException
        @throws CSException
    */
    
    public abstract CSWorkflowEvent getEvent( String name, Date date, int maxEvents )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    
    /** Sets the given user as the new workflow owner.
     *  @param owner
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSInvalidUserException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract void setOwner( CSUser owner )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInvalidUserException, CSExpiredSessionException, CSException;
    
    /** Sets the workflow name
     *  @param name
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract void setName( String name )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Sets the parent task id
     *  @param parentTaskId
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */

    public abstract void setParentTaskId( int parentTaskId )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /** Sets the workflow description
     *  @param description
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException  
     */
    public abstract void setDescription( String description )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    

    /** isValid returns whether or not this object is a valid workflow or not.
     *  @return true if the workflow is valid
     */

    public abstract boolean isValid();

    /** Checks if user has specified permission associated with this workflow.
     *  @param op the operation to check
     *  @return true if the operation is permitted
     *  @throws CSAuthorizationException
     *  @throws CSRemoteException
     *  @throws CSObjectNotFoundException
     *  @throws CSExpiredSessionException
     *  @throws CSException
     */

    public abstract boolean isPermitted( CSOperation op )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

}
