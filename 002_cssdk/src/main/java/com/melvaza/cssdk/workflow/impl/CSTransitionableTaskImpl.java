package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSTransitionableTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with transitionable tasks.  A transitionable task is a
 * task which has transitions that may be chosen.
 *
 */
public class CSTransitionableTaskImpl extends CSTaskImpl implements CSTransitionableTask
{

  /**
   * Takes a transition that is available as a choice.
   *
   * @param transition The choice name. Possible values can be obtained
   * using {@link #getTransitions()} method
   * @param comment The comments for taking this choice.
   * @return The task that is next along this path.
   *
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public CSTask chooseTransition( String transition, String comment ) throws CSException
  {
    // The server returns the next task along the chosen path; the cache of this task is dropped
    // because its state changed.
    CSTaskData task = context.workflow.chooseTransition( context.csContext, id, transition, comment );
    invalidateCache();
    // The returned data is wrapped in the matching task subclass.
    return getTaskClient( context, task );
  }

  /**
   * Gets a list of all of the transitions that may be chosen.
   *
   * @return a list of taskTransition entities
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public String[] getTransitions() throws CSException {
      // The query result is read directly; otherwise cached data is refreshed first.
      if(queryData == null){
          forceValid();
          return data.getTaskTransitions();
      }else
        return queryData.getTaskTransitions();
  }

  /**
   * Determines if the read only property is set.
   *
   * @return true if the read only property is set
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isReadOnly() throws CSException {
      // Same precedence: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.isReadOnly();
      }else
          return queryData.isReadOnly();
  }

  /**
   * Sets the acquireLocks property for the task.
   *
   * @param confirm boolean indicating the desired value of the acquireLocks property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setAcquireLocks( boolean confirm ) throws CSException {
    // 16 is the acquire locks flag; the update task uses the same value.
    super.setProperty(CSTaskData.TASK_SHOULD_ACQUIRE_LOCK, confirm);
  }

  /**
   * Sets the read_only property for the task.
   *
   * @param confirm boolean indicating the desired value of the read_only property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setReadOnly( boolean confirm ) throws CSException {
    // 4 is the read only flag.
    super.setProperty(CSTaskData.TASK_READONLY, confirm);
  }

  /**
   * Create a task object by id.
   *
   * @param context The melvaza service runtime context
   * @param id The task id.
   */
  public CSTransitionableTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSTransitionableTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

    /**
     * Create a task object from a query result.
     * @param context The melvaza service runtime context
     * @param queryData The query result for the task.
     */
    protected CSTransitionableTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
        // Keeps the query result, which getters prefer over cached data.
        super( context, queryData );
    }
}
