package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSGroupImpl;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSGroupTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with group tasks. A group task is any task with a
 * set of users who can operate on it.
 *
 */
public class CSGroupTaskImpl extends CSTransitionableTaskImpl implements CSGroupTask {

  /**
   * Returns whether the task can be undone or not.
   *
   * @return <code>true</code> if the task is undoable. <code>false</code> if not
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isUndoable() throws CSException {
      // A query result answers directly; otherwise cached data is refreshed before it is read.
      if(queryData == null){
          forceValid();
          return data.isUndoable();
      }else
          return queryData.isUndoable();
  }

  /**
   * Undoes a transition for task if possible.
   *
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void undoTransition() throws CSException
  {
    // Undoing changes the task state on the server, so the cache is invalidated to keep later
    // reads current.
    context.workflow.undoTransition( context.csContext, id );
    invalidateCache();
  }

  /**
   * Takes ownership of the task.
   *
   * @param user The user who is taking ownership of the task
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void takeOwnership(CSUser user) throws CSException
  {
    // Only the user's name is sent, so user must not be null; the cache is dropped because
    // ownership changed.
    context.workflow.takeOwnership( context.csContext, id, user.getName() );
    invalidateCache();
  }

  /**
   * Releases ownership of the task.
   *
   * @param user The user who is releasing ownership of the task
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void releaseOwnership(CSUser user) throws CSException
  {
    // Only the user's name is sent; the cache is dropped so the owner read afterwards is current.
    context.workflow.releaseOwnership( context.csContext, id, user.getName() );
    invalidateCache();
  }

  /**
   * Adds a user to a task.
   *
   * @param user The user to add to the task
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void addUser(CSUser user) throws CSException
  {
    // Only the name is passed to the server, so a null user throws before any call; the cache is
    // not invalidated here.
    context.workflow.addUser( context.csContext, id, user.getName() );
  }

  /**
   * Removes a user from a task.
   *
   * @param user The user to remove from the task.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void removeUser(CSUser user) throws CSException
  {
    // Only the name is passed to the server; the cache is left as is.
    context.workflow.removeUser( context.csContext, id, user.getName() );
  }

    /**
     * Add a group to a task.
     *
     * @param groupName The name of the group to add to the task.
     * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
     */
    public void addGroup(String groupName) throws CSException
    {
        // Null and empty names are rejected locally with error 2410 before any server call.
        if(groupName != null && (groupName.length() != 0)){
            context.workflow.addGroup( context.csContext, id, groupName );
        }
        else throw new CSInvalidGroupException(CSInvalidGroupException.NOGROUP_ERR,"Group name is either null or empty.\n", null);
    }

    /**
     * Removes a group from a task.
     *
     * @param groupName The name of the group to remove from the task.
     * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
     */
    public void removeGroup(String groupName) throws CSException
    {
        // Null and empty names are rejected with the same 2410 error as addGroup.
        if(groupName != null && (groupName.length() != 0)){
            context.workflow.removeGroup( context.csContext, id, groupName );
        }
        else throw new CSInvalidGroupException(CSInvalidGroupException.NOGROUP_ERR,"Group name is either null or empty.\n", null);
    }

  /**
   * Returns whether the owner of task is retained in predetermined next task or not.
   *
   * @return <code>true</code> if set. <code>false</code> if not
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isRetainOwnerSet() throws CSException {
      // The query result wins if present; otherwise cached data is validated before reading.
      if(queryData == null){
          forceValid();
          return data.isRetainOwnerSet();
      }else
          return queryData.isRetainOwnerSet();
  }

  /**
   * Sets the retain owner property for the task.
   *
   * @param retainOwner boolean indicating the desired value of the retain owner property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setRetainOwner( boolean retainOwner ) throws CSException {
    // 65536 is the flag for retaining the owner, passed through the shared setProperty path.
    super.setProperty(CSTaskData.TASK_SHOULD_RETAIN_OWNER, retainOwner);
  }

  /**
   * This method returns a list of CSGroup objects who have shared this workflow
   * to the current workflow.
   *
   * @return  List of groups
   * @exception  CSAuthorizationException When the User does not have access rights on the task.
   * @exception  CSRemoteException  On an RPC exception.
   * @exception  CSObjectNotFoundException  if the group is not found.
   * @exception  CSException  on all other errors.
   */
  public CSGroup[] getSharedByGroups()
      throws CSAuthorizationException, CSRemoteException,
        CSObjectNotFoundException, CSException
  {
      // Fetched from the server each call; nothing here is cached.
      CSGroupData[] groups = context.workflow.getSharedByGroups(context.csContext,id);
      CSGroup[] sharedByGroups = null;
      // A null server result gives a null return, not an empty array, so callers must check for
      // null.
      if(groups != null){
         sharedByGroups = new CSGroup[groups.length];
         for (int i = 0; i < groups.length; i++) {
          CSGroupData group = groups[i];
          sharedByGroups[i] = new CSGroupImpl(context,group);
         }
      }
        
      return sharedByGroups;
  }

  /**
   * This method returns a list of CSUser objects who have shared this workflow
   * to the current workflow.
   *
   * @return  List of users
   * @exception  CSAuthorizationException When the User does not have access rights on the task.
   * @exception  CSRemoteException  On an RPC exception.
   * @exception  CSObjectNotFoundException  if the user is not found.
   * @exception  CSException  on all other errors.
   */
  public CSUser[] getSharedByUsers()
      throws CSAuthorizationException, CSRemoteException,
        CSObjectNotFoundException, CSException
  {
      // Fetched from the server each call; nothing here is cached.
      CSUserData[] users = context.workflow.getSharedByUsers(context.csContext,id);
      CSUser[] sharedByUsers = null;
      // A null server result gives a null return, not an empty array; each entry is wrapped in
      // order.
      if(users != null){
         sharedByUsers = new CSUser[users.length];
         for (int i = 0; i < users.length; i++) {
          CSUserData user = users[i];
          sharedByUsers[i] = new CSUserImpl(context,user);
         }
      }
        
      return sharedByUsers;
  }

  /*****************************************************************************
   *
   *             IMPLEMENTATION CODE
   *
   *****************************************************************************
   */

  /**
   * Create a task object by id.
   *
   * @param context The melvaza service runtime context
   * @param id The task id.
   */
  public CSGroupTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSGroupTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSGroupTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
