package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The <code>CSGroupTask</code> represents the one type of workflow task, which is shared by
 * users and groups.
 **/

public interface CSGroupTask extends CSTransitionableTask
{    

    /**
     * Returns true if the task supports undo
     */
    public boolean isUndoable()
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;

    /**
     * Undoes the last transition of the task.
     */
    public void undoTransition()
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;


    /**
     * Makes the given user the owner of this task.
     *
     * @param user The user taking ownership
     * @throws CSInvalidUserException -- query the exception to determine detailed issue
     */
    public void takeOwnership(CSUser user)
        throws 
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidUserException,
               CSException;


    /**
     * Releases the ownership of this task by the given user.
     *
     * @param user The user releasing ownership
     * @throws CSInvalidUserException -- query the exception to determine detailed issue
     */
    public void releaseOwnership(CSUser user)
        throws 
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidUserException,
               CSException;


    /**
     * Adds a user to those sharing this task.
     *
     * @param user The user to add
     * @throws CSInvalidUserException -- query the exception to determine detailed issue
     */
    public void addUser(CSUser user)
        throws 
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidUserException,
               CSException;


    /**
     * Removes a user from those sharing this task.
     *
     * @param user The user to remove
     * @throws CSInvalidUserException -- query the exception to determine detailed issue
     */
    public void removeUser(CSUser user)
        throws 
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidUserException,
               CSException;


    /**
     * Add a group name to the list of those that share this group task.
     *
     * @param name The group name to add
     * @throws CSInvalidGroupException -- query the exception to determine detailed issue
     * @see #removeGroup
     */
    public void addGroup(String name)
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidGroupException,
               CSException;


    /**
     * Remove a group name from the list of those that share this group task.
     *
     * @param name The group name to remove
     * @throws CSInvalidGroupException -- query the exception to determine detailed issue
     * @see #addGroup
     */
    public void removeGroup(String name)
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSInvalidGroupException,
               CSException;

    /**
     * Tells if task stores owner at takeOwnership
     **/
    public boolean isRetainOwnerSet()
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;


    /**
     * Sets the task to save ownership info at the takeOwnership point
     **/
    public void setRetainOwner(boolean retain)
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;
    
    /**
     * Returns the users sharing this task.
     **/
    public CSUser[] getSharedByUsers()
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;

    /**
     * Returns the groups sharing this task.
     **/
    public CSGroup[] getSharedByGroups()
        throws
               CSAuthorizationException, 
               CSRemoteException,
               CSObjectNotFoundException,
               CSException;


}
